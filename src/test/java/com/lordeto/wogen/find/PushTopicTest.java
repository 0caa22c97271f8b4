/*
 * Typing an unknown topic into PushTopicActivity and tapping create makes TestBackend add a topics
 * row, and the screen finishes with result code 55 carrying the new row's id and title. That is
 * the same result the post tests hand back by hand.
 */
package com.lordeto.wogen.find;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.PushTopicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A post's topic: a typed topic that doesn't exist is created by the stand-in and handed back to the post. */
@RunWith(RobolectricTestRunner.class)
public class PushTopicTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // Logs in with a phone number distinct from those of the other test classes.
        TestBackend.login("13800000602");
    }

    @Test
    public void aNewTopicIsCreatedAndReturnedToThePost() {
        PushTopicActivity a = Robolectric.buildActivity(PushTopicActivity.class).setup().get();
        // Idling first lets the screen's startup work run before the search text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_search_input)).setText("夜骑小分队");
        a.findViewById(R.id.tv_st_creat_topic).performClick();
        // The screen's result is set only after the backend answers the create request, so the
        // test waits for it.
        Ui.idleUntil(() -> shadowOf(a).getResultIntent() != null);

        JsonObject created = null;
        // Takes the last topics row with the typed title; if none matched, created stays null and
        // the id check below throws.
        for (JsonObject t : TestBackend.store().list("topics")) {
            if ("夜骑小分队".equals(t.get("title").getAsString())) {
                created = t;
            }
        }
        assertEquals(55, shadowOf(a).getResultCode());
        assertEquals(created.get("id").getAsInt(), shadowOf(a).getResultIntent().getIntExtra("back_id_data", 0));
        assertEquals("夜骑小分队", shadowOf(a).getResultIntent().getStringExtra("back_title_data"));
    }
}
