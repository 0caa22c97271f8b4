/*
 * Robolectric tests of the forgotten-password flow against TestBackend, which is started before
 * each test. resetScreen drives the find screen with the user's phone, requests a code, enters the
 * code the backend recorded, and opens the reset screen that follows. Each test then fills both
 * password fields and checks one of two outcomes: login with the password replaced, or a refusal
 * toast with the old password kept.
 */
package com.lordeto.wogen.account;

import android.widget.EditText;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginForgetPasswordFindActivity;
import com.lordeto.wogen.ui.activity.LoginForgetPasswordResetActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A forgotten password: phone + code → new password → logged in. The stand-in keeps only the
 * new password, which is what its password login checks (LoginTest drives that screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** The new-password screen, reached with the SMS code sent to the user's phone. */
    private static LoginForgetPasswordResetActivity resetScreen(User user) {
        LoginForgetPasswordFindActivity find = Robolectric.buildActivity(LoginForgetPasswordFindActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.et_forget_password_find_phone)).setText(user.phone);
        Ui.click(find, R.id.tv_forget_password_find_send_verification_code);
        // The code screen is reached from the find screen, not from the login screen.
        LoginVerificationCodeActivity code = Screens.codeScreen(find, user.phone);
        // Uses the code the backend recorded for this phone, so it matches what was sent.
        Screens.enterCode(code, TestBackend.smsCode(user.phone));
        return Ui.openNextStartedActivity(code, LoginForgetPasswordResetActivity.class);
    }

    @Test
    public void resetPasswordLogsInAndReplacesTheOldOne() {
        User user = TestBackend.registeredUser("13800000020", "old");
        LoginForgetPasswordResetActivity reset = resetScreen(user);
        ((EditText) reset.findViewById(R.id.et_forget_password_reset_password)).setText("new");
        ((EditText) reset.findViewById(R.id.et_forget_password_reset_confirm_password)).setText("new");
        Ui.click(reset, R.id.tv_forget_password_reset_send_verification_code);

        // Waits until the reset screen starts MainActivity before checking the saved token.
        Ui.idleUntil(() -> MainActivity.class.getName().equals(Screens.nextStartedClass(reset)));
        // The saved token must resolve to the same user who reset the password.
        assertEquals(user, TestBackend.store().userByToken(Screens.savedToken()));
        // Reads the password through the User returned at registration, so this checks that the
        // stored password was changed.
        assertEquals("new", user.password);
    }

    @Test
    public void aConfirmationThatDiffersByATrailingSpaceIsRefused() {
        User user = TestBackend.registeredUser("13800000021", "old");
        LoginForgetPasswordResetActivity reset = resetScreen(user);
        ((EditText) reset.findViewById(R.id.et_forget_password_reset_password)).setText("new ");
        ((EditText) reset.findViewById(R.id.et_forget_password_reset_confirm_password)).setText("new");
        Ui.click(reset, R.id.tv_forget_password_reset_send_verification_code);

        assertEquals("两次输入的密码不一致，重新输入", Screens.toast());
        // A refused reset leaves the stored password unchanged.
        assertEquals("old", user.password);
    }
}
