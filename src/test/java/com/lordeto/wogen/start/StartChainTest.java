/*
 * Robolectric tests of the launch chain: first splash, splash, the consent screen, then either the
 * guide pages or the main screen. next pops the next started intent, checks its target class, and
 * builds and sets up that activity. consentScreen uses it to walk from the first splash to the
 * consent screen. The tests cover agreeing, which fetches the guide image list from the backend
 * and sets the first-start status to 1; a later launch with the status at 2, which goes straight
 * to the main screen; the two agreement links; refusing; and agreeing while the backend is
 * stopped.
 */
package com.lordeto.wogen.start;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.SplashActivity;
import com.lordeto.wogen.ui.activity.SplashFirstActivity;
import com.lordeto.wogen.ui.activity.SplashProtocolActivity;
import com.lordeto.wogen.ui.activity.StartViewPagerActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each started screen can be read
     * only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static SplashProtocolActivity consentScreen() {
        // The chain is built from a fresh first splash, which starts the splash, which in turn
        // starts the consent screen.
        SplashFirstActivity first = Robolectric.buildActivity(SplashFirstActivity.class).setup().get();
        SplashActivity splash = next(first, SplashActivity.class);
        return next(splash, SplashProtocolActivity.class);
    }

    @Test
    public void firstLaunchAgreeOpensTheStandInsGuidePages() {
        SplashProtocolActivity consent = consentScreen();
        consent.findViewById(R.id.tv_splash_agree).performClick();
        // Agreeing waits for the guide list from the backend. peek is used so that next can still
        // pop the intent.
        Ui.idleUntil(() -> shadowOf(consent).peekNextStartedActivity() != null);

        StartViewPagerActivity guide = next(consent, StartViewPagerActivity.class);
        ArrayList<String> pages = guide.getIntent().getStringArrayListExtra(StartViewPagerActivity.DATA_STRING);
        // The guide URLs are built from the backend base URL held in the wogen.api system
        // property, with files/guide1.png to files/guide3.png after it.
        String base = System.getProperty("wogen.api");
        assertEquals(Arrays.asList(base + "files/guide1.png", base + "files/guide2.png", base + "files/guide3.png"), pages);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager_show_image)).getAdapter().getCount());
        // After a successful agree, the first-start status is stored as 1.
        assertEquals(1, PreferencesUtil.getInstance().getAppFirstStartStatus(guide));
        assertTrue(consent.isFinishing());
    }

    @Test
    public void laterLaunchSkipsTheConsentScreen() {
        // A stored status of 2 stands for an earlier launch, so the splash skips consent.
        PreferencesUtil.getInstance().persistentAppFirstStartStatus(RuntimeEnvironment.getApplication(), 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheDeclarationPageWithTheirType() {
        SplashProtocolActivity consent = consentScreen();
        consent.findViewById(R.id.tv_splash_protocol_user).performClick();
        // The first intent is read before the second click, so each click's intent is taken on its
        // own.
        Intent user = shadowOf(consent).getNextStartedActivity();
        Ui.idleUntil(() -> true);
        consent.findViewById(R.id.tv_splash_protocol_private).performClick();
        Intent privacy = shadowOf(consent).getNextStartedActivity();

        assertEquals(WebDeclarationClauseActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getIntExtra("type_data", 0));
        // The user agreement opens with type_data 1 and the privacy policy with type_data 4.
        assertEquals(4, privacy.getIntExtra("type_data", 0));
    }

    @Test
    public void refuseClosesTheScreenAndEndsTheProcess() {
        SplashProtocolActivity consent = consentScreen();
        // exitStatus runs the click and returns the status the process exits with, which must be
        // 0.
        Integer status = Ui.exitStatus(() -> consent.findViewById(R.id.tv_splash_refuse).performClick());
        assertEquals(Integer.valueOf(0), status);
        assertTrue(consent.isFinishing());
    }

    @Test
    public void failedGuideListKeepsTheConsentScreenWithItsMessage() {
        SplashProtocolActivity consent = consentScreen();
        // With the backend stopped, the guide list request fails. start is called again in
        // finally, so later tests have a backend even if the wait fails.
        TestBackend.stop();
        try {
            consent.findViewById(R.id.tv_splash_agree).performClick();
            Ui.idleUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            TestBackend.start();
        }
        // On failure no screen is started, the status stays 0, and the consent screen stays open.
        assertNull(shadowOf(consent).getNextStartedActivity());
        assertEquals(0, PreferencesUtil.getInstance().getAppFirstStartStatus(consent));
        assertTrue(!consent.isFinishing());
    }
}
