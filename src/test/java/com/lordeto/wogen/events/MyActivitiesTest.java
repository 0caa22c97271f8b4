/*
 * Checks two activity screens against the test backend. The my-activities list shows the logged-in
 * user's own activities and leaves out another user's. The official detail page opens the official
 * review page, and a call from the review page opens the sign-up list with the page path passed
 * on. Page calls are played through Events.call, and started intents are read from Robolectric's
 * shadows.
 */
package com.lordeto.wogen.events;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.MyActivityAdapter;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityMyActivity;
import com.lordeto.wogen.ui.activity.ActivityOfficialReviewActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.RegistrationRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My activities lists the ones I made and no one else's; the official review screen. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {

    @Test
    public void listsTheActivitiesTheUserMade() {
        User other = TestBackend.login("13900000501");
        // Another user's activity is made first, so the list has something it must leave out. The
        // later login makes the second user current for the screen.
        Events.newActivity(other, "别人的活动", "0.00", 86400);
        User user = TestBackend.login("13900000502");
        Events.newActivity(user, "我的活动", "0.00", 86400);
        ActivityMyActivity screen = Robolectric.buildActivity(ActivityMyActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_rvcommon);
        // The list fills asynchronously, and Events.rows counts 0 while no adapter is set.
        Ui.idleUntil(() -> Events.rows(list) > 0);
        // Serialising the adapter's data with Gson gives one string that can be searched for both
        // titles, whatever the item fields are named.
        String shown = new Gson().toJson(((MyActivityAdapter) list.getAdapter()).getData());
        assertTrue(shown, shown.contains("我的活动"));
        assertTrue(shown, !shown.contains("别人的活动"));
    }

    @Test
    public void officialReviewOpensFromTheOfficialDetailAndShowsItsSignUpList() {
        TestBackend.login("13900000503");
        // The activity id travels as the string "1" here and again inside the page path.
        Activity detail = Robolectric.buildActivity(OfficialActivityDetailActivity.class, new Intent().putExtra("id_data", "1")).setup().get();
        Events.call(detail, "toActivityReview", "{\"page_url\":\"#/activity_review?activityId=1\"}");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityOfficialReviewActivity.class.getName(), next.getComponent().getClassName());
        Activity review = Robolectric.buildActivity(ActivityOfficialReviewActivity.class, next).setup().get();
        assertTrue(shadowOf(Events.page(review)).getLastLoadedUrl().startsWith("https://api.service.example/#/activity_review?activityId=1?height="));

        Events.call(review, "goSignUpList", "{\"page_url\":\"#/sign_up_list?activityId=1\"}");
        next = shadowOf(review).getNextStartedActivity();
        assertEquals(RegistrationRecordActivity.class.getName(), next.getComponent().getClassName());
        // The review screen passes the page path on unchanged in intent_key_page_jump, the extra
        // the management pages build their URL from.
        assertEquals("#/sign_up_list?activityId=1", next.getStringExtra("intent_key_page_jump"));
    }
}
