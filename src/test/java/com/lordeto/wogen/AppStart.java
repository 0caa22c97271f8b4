/*
 * Walks the app from its first splash screen under Robolectric in a single JUnit method. It
 * registers two users in TestBackend, gives one of them a post, and builds SplashFirstActivity. It
 * then loops: print the screen, act on it as a user would, wait for the next activity intent the
 * screen starts, and build that activity from the intent. The walk ends at the logged-in
 * MainActivity once the seeded post appears, when no further intent arrives, or after ten steps.
 */
package com.lordeto.wogen;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.SplashFirstActivity;
import com.lordeto.wogen.ui.activity.SplashProtocolActivity;
import com.lordeto.wogen.ui.activity.StartViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the backend stand-in, then under Robolectric the application and the launcher
 * activity, follows the app's own navigation (agree on the consent screen, skip on the last guide page) and prints
 * each screen it reaches with its visible texts. Not a test of its own: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The account that logs in during the walk; the post belongs to a second user.
     */
    private static final String PHONE = "13800000000";
    private static final String POST = "今天在海边跑了十公里";

    @Test
    public void start() {
        System.out.println("backend stand-in at " + TestBackend.start().baseUrl());
        TestBackend.registeredUser(PHONE, "pw123456");
        // A post from another user, so the find tab has content to show after login.
        TestBackend.post(TestBackend.registeredUser("13800000009", "pw123456"), POST);
        Activity screen = Robolectric.buildActivity(SplashFirstActivity.class).setup().get();
        // The ten-step cap stops a loop of screens from running forever.
        for (int step = 0; screen != null && step < 10; step++) {
            // The token is read again on each step. The logged-in MainActivity is printed only
            // after its post loads, further down, not here.
            boolean loggedIn = PreferencesUtil.getInstance().getToken(screen) != null;
            if (!(screen instanceof MainActivity && loggedIn)) {
                print(screen);
            }
            if (screen instanceof SplashProtocolActivity) {
                screen.findViewById(R.id.tv_splash_agree).performClick();
            } else if (screen instanceof LoginActivity) {
                // the find tab asks a new user to log in: by SMS code, the code read from the stand-in as from the phone
                ((CheckBox) screen.findViewById(R.id.cbAgree)).setChecked(true);
                ((EditText) screen.findViewById(R.id.et_login_phone)).setText(PHONE);
                Ui.click(screen.findViewById(R.id.tv_login_get_verification_code));
                // Passes the captcha dialog by clicking the view with this text in the latest
                // dialog's window.
                Ui.click(Ui.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "验证"));
            } else if (screen instanceof LoginVerificationCodeActivity) {
                // The code exists only after the screen's request reaches the backend, so the walk
                // waits for it before reading it.
                Ui.idleUntil(() -> TestBackend.smsCode(PHONE) != null);
                ((EditText) screen.findViewById(R.id.et_verification_code)).setText(TestBackend.smsCode(PHONE));
                Ui.click(screen.findViewById(R.id.tv_verification_code_check));
            } else if (screen instanceof MainActivity && loggedIn) {
                // logged in, the find tab shows the stand-in's posts
                View window = screen.getWindow().getDecorView();
                Ui.idleUntil(() -> Ui.findText(window, POST) != null);
                print(screen);
                break;
            } else if (screen instanceof StartViewPagerActivity) {
                ViewPager pager = screen.findViewById(R.id.viewpager_show_image);
                // Jumps to the last guide page, the page where the skip button is shown.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                Ui.idleUntil(() -> true);
                // Searches for the shown copy of the id, because several pager pages can contain a
                // view with the same id.
                visible(pager, R.id.tv_sv_jump).performClick();
            }
            // The lambda needs an effectively final variable; the one-element array carries the
            // found intent back out of it.
            Activity from = screen;
            Intent[] next = new Intent[1];
            try {
                // An AssertionError from the wait means no new screen was started, and that ends
                // the walk.
                Ui.idleUntil(() -> (next[0] = Ui.nextStartedAppIntent(from)) != null);
            } catch (AssertionError end) {
                break;
            }
            screen = start(next[0]);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The activity class comes from the intent's component, so only explicit intents can
            // be followed; a missing class becomes an IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search returning the first view with this id that is actually shown, or null if
     * there is none.
     */
    private static View visible(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity screen) {
        Ui.idleUntil(() -> true);
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        // Prints one line per screen, for example "== LoginActivity: text one | text two".
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
