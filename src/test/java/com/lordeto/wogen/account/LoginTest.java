/*
 * Robolectric tests of the SMS-code and password login screens against TestBackend, which is
 * started before each test. The id arrays group each login panel's views, and shownOnly asserts
 * that one panel is shown while the others are hidden, so tests can check what each switch
 * reveals. codeScreen takes a phone number from LoginActivity through to the code screen. Tests
 * check success by the saved token resolving to the right user and MainActivity being started, and
 * failure by a toast with no token and no next screen.
 */
package com.lordeto.wogen.account;

import android.app.Activity;
import android.widget.EditText;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.LoginSecondActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in with an SMS code and with a password, and the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The panels' own fields and buttons: SMS code, password (first screen and another account), remembered account. */
    private static final int[] SMS = {R.id.et_login_phone, R.id.tv_login_get_verification_code};
    /**
     * Checked on LoginActivity once the mode switch is clicked, and on LoginSecondActivity as
     * views that must stay hidden.
     */
    private static final int[] PASSWORD = {R.id.et_login_by_pwd_phone, R.id.et_login_by_pwd_password,
            R.id.tv_login_by_pwd_forget_password, R.id.tv_login_by_pwd_login};
    private static final int[] SECOND_SMS = {R.id.et_second_login_phone, R.id.tv_second_login_get_verification_code};
    /**
     * The remembered-account panel of LoginSecondActivity. The tests type the password into its
     * first field and submit with its second view.
     */
    private static final int[] REMEMBERED = {R.id.et_second_login_by_pwd_phone,
            R.id.tv_second_login_by_pwd_get_verification_code, R.id.tv_second_login_forget_password};

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Phone → captcha → the code screen, which asks the stand-in for a code. */
    private static LoginVerificationCodeActivity codeScreen(String phone) {
        LoginActivity login = Screens.loginScreen();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        Ui.click(login, R.id.tv_login_get_verification_code);
        return Screens.codeScreen(login, phone);
    }

    /** The panel's views are shown, the other panels' views are not. */
    private static void shownOnly(Activity screen, int[] panel, int[]... others) {
        for (int id : panel) {
            // The resource entry name is the assertion message, so a failure names the view.
            assertTrue(screen.getResources().getResourceEntryName(id), screen.findViewById(id).isShown());
        }
        for (int[] other : others) {
            for (int id : other) {
                assertFalse(screen.getResources().getResourceEntryName(id), screen.findViewById(id).isShown());
            }
        }
    }

    @Test
    public void smsCodeLogsInARegisteredUser() {
        // Code login does not use the password; it only needs the phone to be registered.
        User user = TestBackend.registeredUser("13800000001", "pw1");
        LoginVerificationCodeActivity code = codeScreen(user.phone);
        Screens.enterCode(code, TestBackend.smsCode(user.phone));

        // Waits for the token to be saved before checking whose it is.
        Ui.idleUntil(() -> Screens.savedToken() != null);
        assertEquals(user, TestBackend.store().userByToken(Screens.savedToken()));
        assertEquals(MainActivity.class.getName(), Screens.nextStartedClass(code));
    }

    @Test
    public void wrongCodeShowsTheStandInsMessage() {
        LoginVerificationCodeActivity code = codeScreen("13800000002");
        // Picks a code that is sure to differ from the one sent: 111111 if the sent code happens
        // to be 000000, otherwise 000000.
        Screens.enterCode(code, "000000".equals(TestBackend.smsCode("13800000002")) ? "111111" : "000000");

        Ui.awaitToast("验证码错误");
        // A failed code leaves no token saved and starts no screen.
        assertNull(Screens.savedToken());
        assertNull(Screens.nextStartedClass(code));
    }

    @Test
    public void aWrongPhoneNumberOpensNoCaptcha() {
        LoginActivity login = Screens.loginScreen();
        shownOnly(login, SMS, PASSWORD);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("1380000");
        Ui.click(login, R.id.tv_login_get_verification_code);

        assertEquals("请输入正确的手机号", Screens.toast());
        assertNull(ShadowDialog.getLatestDialog());
        // The mode switch replaces the SMS panel with the password panel.
        Ui.click(login, R.id.tv_find_login_model_switch);
        shownOnly(login, PASSWORD, SMS);
    }

    @Test
    public void passwordLogsInTheRememberedUser() {
        Screens.remembered("13800000003");
        LoginSecondActivity second = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        // The second screen opens on the remembered-account panel, with both other panels hidden.
        shownOnly(second, REMEMBERED, SECOND_SMS, PASSWORD);
        ((EditText) second.findViewById(R.id.et_second_login_by_pwd_phone)).setText("pw123456");
        // Submits the typed password for the remembered phone; the saved token must then belong to
        // 13800000003.
        Ui.click(second, R.id.tv_second_login_by_pwd_get_verification_code);

        Ui.idleUntil(() -> MainActivity.class.getName().equals(Screens.nextStartedClass(second)));
        assertEquals("13800000003", TestBackend.store().userByToken(Screens.savedToken()).phone);
    }

    @Test
    public void wrongPasswordShowsTheStandInsMessage() {
        Screens.remembered("13800000004");
        LoginSecondActivity second = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        ((EditText) second.findViewById(R.id.et_second_login_by_pwd_phone)).setText("guess");
        Ui.click(second, R.id.tv_second_login_by_pwd_get_verification_code);

        // A wrong password gives this toast and starts no screen.
        Ui.awaitToast("账号或密码错误");
        assertNull(Screens.nextStartedClass(second));
        // The same view toggles the panels: the first click shows the SMS panel, and the second
        // click shows the password panel instead of the remembered one.
        Ui.click(second, R.id.tv_second_login_sms_login);
        shownOnly(second, SECOND_SMS, REMEMBERED, PASSWORD);
        Ui.click(second, R.id.tv_second_login_sms_login);
        shownOnly(second, PASSWORD, REMEMBERED, SECOND_SMS);
    }
}
