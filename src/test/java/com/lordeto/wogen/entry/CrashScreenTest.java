package com.lordeto.wogen.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lordeto.rescue.cat.wxapi.WXEntryActivity;
import com.lordeto.wogen.R;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.CustomerErrorActivity;
import com.lordeto.wogen.ui.activity.SplashFirstActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A crash in a screen: CustomActivityOnCrash (installed by its CaocInitProvider from the manifest,
 * configured by MyApplication) takes the uncaught exception and opens CustomerErrorActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    private Thread.UncaughtExceptionHandler before;

    @Before
    public void startTheLibrarysProvider() {
        before = Thread.getDefaultUncaughtExceptionHandler();
        // Android creates the manifest's providers as the app starts; Robolectric creates one
        // when its authority is first asked for.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.lordeto.wogen.customactivityoncrashinitprovider").close();
    }

    /** The library's handler ends the process on any later uncaught exception: not in the other tests. */
    @After
    public void restoreTheHandler() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void crashShowsTheErrorScreenWhoseRestartOpensTheLauncher() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(handler), handler != null && handler.getClass().getName().startsWith("cat.ereza.customactivityoncrash"));
        Activity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        Ui.exitStatus(() -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom in a screen")));

        Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        CustomerErrorActivity errorScreen = Robolectric.buildActivity(CustomerErrorActivity.class, error).setup().get();
        errorScreen.findViewById(R.id.error_button).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("boom in a screen"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        Ui.exitStatus(() -> errorScreen.findViewById(R.id.restart_button).performClick());
        Intent restart = shadowOf(errorScreen).getNextStartedActivity();
        assertEquals(SplashFirstActivity.class.getName(), restart.getComponent().getClassName());
    }
}
