/*
 * Checks that when the backend no longer accepts a logged-in user's token, opening the settings
 * screen starts LoginActivity and leaves no token saved on the device.
 */
package com.lordeto.wogen.account;

import android.content.Intent;

import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.SetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A session the stand-in has ended (code 201) sends the user to log in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void timedOutSessionOnSettingsGoesToLogIn() {
        User me = TestBackend.login("13800000050");
        // The device keeps the token that login saved, but the store no longer knows it, so the
        // next backend call made with that token fails.
        TestBackend.store().dropTokens(me);

        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();

        // The reply arrives asynchronously, so the test idles until some activity start is queued;
        // peek leaves that intent for the get below.
        Ui.idleUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // 0 is the fallback, so a missing type_data extra fails the check instead of passing.
        assertEquals(1, login.getIntExtra("type_data", 0));
        assertNull(Screens.savedToken());
    }
}
