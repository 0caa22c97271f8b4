/*
 * Opens each activity detail screen with the extras it reads and checks the page URL its web view
 * loads, which carries the activity id, user id and saved token. The ordinary screen's test then
 * calls the page's toPaySignin bridge method through Events.call, as the loaded page would. It
 * checks that enrolment opens with the id and need_pay value taken from that JSON argument.
 */
package com.lordeto.wogen.events;

import android.content.Intent;

import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.ui.activity.ActivityEnrollActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The detail screens load the activity's page and do what its page asks. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailTest {

    @Test
    public void ordinaryDetailLoadsTheActivitysPageAndItsSignUpOpensEnrolment() {
        User user = TestBackend.login("13900000201");
        int id = Events.newActivity(user, "详情页活动", "30.00", 86400);
        OrdinaryActivityDetailActivity detail = Robolectric.buildActivity(OrdinaryActivityDetailActivity.class, new Intent()
                .putExtra("id_data", String.valueOf(id)).putExtra("userid_data", String.valueOf(user.id))).setup().get();
        // Read after setup so the expected URL uses the token the log-in left in preferences. The
        // URL also ends with the app bar height the screen saved.
        String token = PreferencesUtil.getInstance().getToken(detail);
        assertEquals("https://api.app.example/#/signin_activity?id=" + id + "&userId=" + user.id + "&token=" + token
                + "&height=" + PreferencesUtil.getInstance().getApbarHeight(detail),
                shadowOf(Events.page(detail)).getLastLoadedUrl());

        // The JSON mirrors what the page passes. need_pay must come through as the need_pay_data
        // int extra, and the id as an int even though the screen received it as a string.
        Events.call(detail, "toPaySignin", "{\"activityDetail\":{\"verify_info\":\"[]\",\"id\":" + id + ",\"need_pay\":1}}");
        Intent enrol = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityEnrollActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals(id, enrol.getIntExtra("id_data", 0));
        assertEquals(1, enrol.getIntExtra("need_pay_data", 0));
    }

    @Test
    public void officialDetailLoadsTheOfficialPage() {
        User user = TestBackend.login("13900000202");
        // Only the id is passed here; the user id in the expected URL comes from the log-in rather
        // than from an extra.
        OfficialActivityDetailActivity detail = Robolectric.buildActivity(OfficialActivityDetailActivity.class,
                new Intent().putExtra("id_data", "1")).setup().get();
        assertEquals("https://h5.app.example/#/official_adtivity_detail?id=1&userId=" + user.id + "&token="
                + PreferencesUtil.getInstance().getToken(detail), shadowOf(Events.page(detail)).getLastLoadedUrl());
    }
}
