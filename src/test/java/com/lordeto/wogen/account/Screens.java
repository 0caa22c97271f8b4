package com.lordeto.wogen.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests do on the screens: pass the captcha, reach the code screen, log in. */
final class Screens {

    private Screens() {
    }

    /** Passes the captcha dialog the screen just opened, with its verify button. */
    static void passCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no captcha shown", dialog);
        Ui.findText(dialog.getWindow().getDecorView(), "验证").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The log-in screen, its permission request (the overlay settings screen) passed over, terms agreed. */
    static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).getNextStartedActivity();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        return login;
    }

    /** Captcha passed → the code screen, once the stand-in has sent the phone its code. */
    static LoginVerificationCodeActivity codeScreen(Activity from, String phone) {
        passCaptcha();
        LoginVerificationCodeActivity code = Ui.openNextStartedActivity(from, LoginVerificationCodeActivity.class);
        Ui.idleUntil(() -> TestBackend.smsCode(phone) != null);
        return code;
    }

    /** Types the code on the code screen and checks it. */
    static void enterCode(Activity code, String text) {
        ((EditText) code.findViewById(R.id.et_verification_code)).setText(text);
        Ui.click(code, R.id.tv_verification_code_check);
    }

    static String nextStartedClass(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user the app remembers from an earlier login, now logged out (user saved, no token). */
    static User remembered(String phone) {
        User user = TestBackend.login(phone);
        PreferencesUtil.getInstance().deleteToken(RuntimeEnvironment.getApplication());
        return user;
    }

    static String savedToken() {
        return PreferencesUtil.getInstance().getToken(RuntimeEnvironment.getApplication());
    }
}
