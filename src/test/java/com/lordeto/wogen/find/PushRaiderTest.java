/*
 * Tests the guide-publishing screen PushRaiderActivity against TestBackend. The first test waits
 * for the category popup, picks a category, adds topics 1 and 2 through PushTopicActivity results,
 * and fills the first paragraph with text and an uploaded picture. It then publishes and reads the
 * newest raiders row. The second test opens the form while the backend is stopped, so the category
 * list fails to load, and then taps the category control.
 */
package com.lordeto.wogen.find;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushRaiderActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.fragment.PushRaiderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guide with a title, a category from the stand-in, two topics, and a paragraph with its picture. */
@RunWith(RobolectricTestRunner.class)
public class PushRaiderTest {

    @Before
    public void setUp() {
        // Logs in with a phone number distinct from those of the other test classes.
        TestBackend.start();
        TestBackend.login("13800000801");
    }

    @Test
    public void aGuideWithCategoryTopicsTextAndPictureIsPublished() throws Exception {
        PushRaiderActivity a = Robolectric.buildActivity(PushRaiderActivity.class).setup().get();
        PushRaiderFragment guide = (PushRaiderFragment) a.getSupportFragmentManager().getFragments().get(0);
        // The fragment builds its category popup only after the category list arrives, so the test
        // waits for it before tapping.
        Ui.idleUntil(() -> guide.mClassifyPopupWindow != null);
        ((EditText) a.findViewById(R.id.et_frr_title)).setText("绳结入门");

        a.findViewById(R.id.tv_frr_classification).performClick();
        RecyclerView categories = guide.mClassifyPopupWindow.getContentView().findViewById(R.id.rv_pop_choose_raider_classify_body);
        // Item 1 in the category list is the one the backend names 技巧, as the stored category_name
        // shows below.
        Ui.laidOutItemView(categories, 1).findViewById(R.id.tv_item_pop_choose_raider_classify).performClick();
        for (int topic = 1; topic <= 2; topic++) {
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once its posted reset runs
            a.findViewById(R.id.ll_frr_add_topic).performClick();
            Intent topicScreen = shadowOf(a).getNextStartedActivity();
            assertEquals(PushTopicActivity.class.getName(), topicScreen.getComponent().getClassName());
            // Topics are returned with ids 1 then 2, so the stored topic_ids read "[1,2]" in that
            // order.
            shadowOf(a).receiveResult(topicScreen, 55, new Intent().putExtra("back_id_data", topic).putExtra("back_title_data", "话题" + topic));
        }

        View paragraph = Ui.laidOutItemView(a.findViewById(R.id.rv_frr_text), 0);
        ((EditText) paragraph.findViewById(R.id.et_item_rrt)).setText("先学八字结");
        Gallery.put("knot.jpg", 40, 30);
        // The paragraph's picture slot opens the picker that Gallery.pick answers; the idle below
        // lets the picked picture reach the paragraph before publishing.
        paragraph.findViewById(R.id.iv_item_rrt).performClick();
        Gallery.pick(a, "knot.jpg");
        shadowOf(Looper.getMainLooper()).idle();

        a.findViewById(R.id.tv_back_to_funtion).performClick();
        // Publishing ends with the activity finishing, and the newest row is the last one in the
        // raiders list.
        Ui.idleUntil(a::isFinishing);

        List<JsonObject> raiders = TestBackend.store().list("raiders");
        JsonObject stored = raiders.get(raiders.size() - 1);
        assertEquals("绳结入门", stored.get("title").getAsString());
        assertEquals("技巧", stored.get("category_name").getAsString());
        assertEquals("[1,2]", stored.getAsJsonArray("topic_ids").toString());
        JsonObject first = stored.getAsJsonArray("raidersContentArray").get(0).getAsJsonObject();
        assertEquals("先学八字结", first.get("content").getAsString());
        // An imageUrls value under the backend's files/ path shows the picture was uploaded and
        // its server URL stored in place of the local file.
        assertTrue(first.get("imageUrls").getAsString().startsWith(TestBackend.start().baseUrl() + "files/"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheCategoryWhenItsListFailedToLoadKeepsTheFormOpen() {
        // Stopping the backend makes the category request fail with the network-error toast. The
        // finally block restarts the backend even if that wait fails, so later tests find it
        // running.
        TestBackend.stop();
        PushRaiderActivity a;
        try {
            a = Robolectric.buildActivity(PushRaiderActivity.class).setup().get();
            Ui.awaitToast("网络异常");
        } finally {
            TestBackend.start();
        }

        // With no category list loaded there is no popup to show, and the tap must leave the form
        // open.
        Ui.click(a, R.id.tv_frr_classification);

        assertFalse(a.isFinishing());
    }
}
