/*
 * Checks activity-management screens that wrap web pages: each loads the page path it is given,
 * with the app bar height and the user's token added. Calls from the page are played on its bridge
 * through Events.call. The detail screen turns a call into a started intent, which the test builds
 * into the next screen so it can read that screen's last loaded URL. The cancel page's success
 * call closes it with a result.
 */
package com.lordeto.wogen.events;

import android.app.Activity;
import android.content.Intent;

import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityCheckInDetailsActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityMemberActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityNoticeActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityReviewActivity;
import com.lordeto.wogen.ui.activity.hybrid.CancelActivityActivity;
import com.lordeto.wogen.ui.activity.hybrid.MyAlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.RegisterInformationActivity;
import com.lordeto.wogen.ui.activity.hybrid.RegistrationRecordActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReportReasonActivity;
import com.lordeto.wogen.ui.activity.hybrid.SendNoticeActivity;
import com.lordeto.wogen.ui.activity.hybrid.SignInQRCodeActivity;
import com.lordeto.wogen.ui.activity.hybrid.SignInDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managing an activity through its pages: each opens its page, and the page's calls act. */
@RunWith(RobolectricTestRunner.class)
public class ManagePagesTest {

    @Test
    public void detailPageOpensSignInDetailAndCancelPageClosesOnSuccess() {
        User user = TestBackend.login("13900000701");
        int id = Events.newActivity(user, "管理活动", "0.00", 86400);
        OrdinaryActivityDetailActivity detail = Robolectric.buildActivity(OrdinaryActivityDetailActivity.class, new Intent()
                .putExtra("id_data", String.valueOf(id)).putExtra("userid_data", String.valueOf(user.id))).setup().get();
        // Token and bar height are read from the app's preferences after setup, so the expected
        // URLs use the values the screens themselves use.
        String token = PreferencesUtil.getInstance().getToken(detail);
        int height = PreferencesUtil.getInstance().getApbarHeight(detail);

        // The page_url fragment from the call travels in the intent, and the opened screen appends
        // height and then token to it.
        Events.call(detail, "toSigninDetail", "{\"page_url\":\"#/signin_detail?activityId=" + id + "\"}");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SignInDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity signIn = Robolectric.buildActivity(SignInDetailActivity.class, next).setup().get();
        assertEquals("https://api.app-service.example/#/signin_detail?activityId=" + id + "&height=" + height + "&token=" + token,
                shadowOf(Events.page(signIn)).getLastLoadedUrl());

        Events.call(detail, "cancelActivity", "{\"page_url\":\"#/cancel_activity?activityId=" + id + "\"}");
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CancelActivityActivity.class.getName(), next.getComponent().getClassName());
        Activity cancel = Robolectric.buildActivity(CancelActivityActivity.class, next).setup().get();
        assertEquals("https://api.app.example/#/cancel_activity?activityId=" + id + "&height=" + height + "&token=" + token,
                shadowOf(Events.page(cancel)).getLastLoadedUrl());
        // submitSuccess with code "200" finishes the cancel page and sets RESULT_OK for the screen
        // that started it.
        Events.call(cancel, "submitSuccess", "{\"code\":\"200\"}");
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
    }

    @Test
    public void eachManagementPageLoadsThePageItIsGivenWithTheUsersToken() {
        TestBackend.login("13900000702");
        // Ten screens all take their page path from the intent_key_page_jump extra. The hosts and
        // other parameters vary between screens, so each check looks only for the path and the
        // token.
        Class<?>[] screens = {ActivityCheckInDetailsActivity.class, ActivityMemberActivity.class, ActivityNoticeActivity.class,
                ActivityReviewActivity.class, RegistrationRecordActivity.class, RegisterInformationActivity.class,
                SignInQRCodeActivity.class, SendNoticeActivity.class, ReportReasonActivity.class, MyAlbumActivity.class};
        for (Class<?> screen : screens) {
            // The cast is unchecked because the array holds Class<?>; every entry is an Activity
            // subclass.
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) screen,
                    new Intent().putExtra("intent_key_page_jump", "#/page_of_activity?activityId=9")).setup().get();
            String url = shadowOf(Events.page(page)).getLastLoadedUrl();
            String token = PreferencesUtil.getInstance().getToken(page);
            // The message names the screen and its URL, so a failure shows which page loaded the
            // wrong thing.
            assertTrue(screen.getSimpleName() + ": " + url, url.contains("#/page_of_activity?activityId=9")
                    && url.contains("token=" + token));
        }
    }
}
