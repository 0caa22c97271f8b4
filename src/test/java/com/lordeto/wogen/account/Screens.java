package com.lordeto.wogen.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests do on the screens: click, pass the captcha, follow to the next screen, log in. */
final class Screens {

    private Screens() {
    }

    /** Clicks like a person (ButterKnife's listener ignores a second click until the looper runs). */
    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        LoginVerificationCodeActivity code = next(from, LoginVerificationCodeActivity.class);
        Ui.idleUntil(() -> TestBackend.smsCode(phone) != null);
        return code;
    }

    /** Types the code on the code screen and checks it. */
    static void enterCode(Activity code, String text) {
        ((EditText) code.findViewById(R.id.et_verification_code)).setText(text);
        click(code, R.id.tv_verification_code_check);
    }

    /**
     * Waits for the screen to start the next app screen, which must be of the class; it is started
     * with that intent. Intents to no component (such as the system's overlay settings) are passed over.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] found = new Intent[1];
        Ui.idleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertEquals(expected.getName(), found[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    static String nextStartedClass(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Waits until the screen shows the message as a toast; fails with the toasts that were shown. */
    static void awaitToast(String expected) {
        try {
            Ui.idleUntil(() -> expected.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast '" + expected + "' not shown; last: " + toast() + " of " + ShadowToast.shownToastCount());
        }
    }

    /** The item view the list shows at the position, made and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static View item(Activity activity, int listId, int position) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(listId);
        android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> adapter = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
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
