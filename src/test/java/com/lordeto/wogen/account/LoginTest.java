package com.lordeto.wogen.account;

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
import static org.junit.Assert.assertNull;

/** Jobs 1 and 2: logging in with an SMS code and with a password, and the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

    @Test
    public void smsCodeLogsInARegisteredUser() {
        User user = TestBackend.registeredUser("13800000001", "pw1");
        LoginVerificationCodeActivity code = codeScreen(user.phone);
        Screens.enterCode(code, TestBackend.smsCode(user.phone));

        Ui.idleUntil(() -> Screens.savedToken() != null);
        assertEquals(user, TestBackend.store().userByToken(Screens.savedToken()));
        assertEquals(MainActivity.class.getName(), Screens.nextStartedClass(code));
    }

    @Test
    public void wrongCodeShowsTheStandInsMessage() {
        LoginVerificationCodeActivity code = codeScreen("13800000002");
        Screens.enterCode(code, "000000".equals(TestBackend.smsCode("13800000002")) ? "111111" : "000000");

        Ui.awaitToast("验证码错误");
        assertNull(Screens.savedToken());
        assertNull(Screens.nextStartedClass(code));
    }

    @Test
    public void aWrongPhoneNumberOpensNoCaptcha() {
        LoginActivity login = Screens.loginScreen();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("1380000");
        Ui.click(login, R.id.tv_login_get_verification_code);

        assertEquals("请输入正确的手机号", Screens.toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void passwordLogsInTheRememberedUser() {
        Screens.remembered("13800000003");
        LoginSecondActivity second = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        ((EditText) second.findViewById(R.id.et_second_login_by_pwd_phone)).setText("pw123456");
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

        Ui.awaitToast("账号或密码错误");
        assertNull(Screens.nextStartedClass(second));
    }
}
