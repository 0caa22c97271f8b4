/*
 * Tests two ways of reporting against TestBackend. A video is reported from
 * VideoDetailListActivity through ReportVideoActivity, with the reason chosen in a dialog listing
 * the backend's report types, and the test checks the stored reports row. A post's page calls
 * reportReason, which opens ReportReasonActivity with the page URL passed through. setUp makes a
 * separate author for the video and logs in as another user.
 */
package com.lordeto.wogen.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.ReportVideoActivity;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReportReasonActivity;
import com.lordeto.wogen.ui.fragment.VideoDetailListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a video with a reason from the stand-in's list, and a post from its page. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Author of the reported video, registered in setUp.
     */
    private User friend;

    @Before
    public void setUp() {
        TestBackend.start();
        friend = TestBackend.registeredUser("13800000402", "pw123456");
        // The report screen shows the author's avatar with Picasso, which refuses an empty path.
        friend.info.addProperty("avatar", TestBackend.start().baseUrl() + "files/topic2.png");
        TestBackend.login("13800000401");
    }

    @Test
    public void aVideoIsReportedWithAReasonChosenFromTheList() throws Exception {
        // Find.video stores a video by friend and returns its id; Find.row(id) supplies the row
        // that the list screen receives as VIDEO_DATA.
        int id = Find.video(friend, "危险动作视频");
        VideoDetailListActivity videos = Robolectric.buildActivity(VideoDetailListActivity.class,
                new Intent().putExtra(VideoDetailListFragment.VIDEO_DATA, Find.row(id))).setup().get();
        // onReportClick is the video screen's report entry (no view of it calls it yet).
        ((VideoDetailListFragment) videos.getSupportFragmentManager().findFragmentByTag("VideoDetailListFragment")).onReportClick();
        // The report screen is built from the intent onReportClick started.
        ReportVideoActivity report = Robolectric.buildActivity(ReportVideoActivity.class, shadowOf(videos).getNextStartedActivity()).setup().get();

        report.findViewById(R.id.tv_report_type).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_report_type);
        // The report types load after the dialog opens, so the test waits until all 4 are in the
        // list.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // Item 1 in the list is stored with reportTypeId "2", as asserted below.
        Ui.laidOutItemView(list, 1).performClick();
        ((EditText) report.findViewById(R.id.et_report_detail)).setText("没有护具");
        // Idling lets work posted by the dialog click run before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(report::isFinishing);

        List<JsonObject> reports = TestBackend.store().list("reports");
        JsonObject stored = reports.get(reports.size() - 1);
        assertEquals(String.valueOf(id), stored.get("associatedId").getAsString());
        assertEquals("2", stored.get("reportTypeId").getAsString());
        assertEquals("没有护具", stored.get("reason").getAsString());
        // A successful report finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    @Test
    public void aPostsPageOpensTheReportReasonsPage() {
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra("jumpurl_data", "#/dynamic").putExtra("dynamicid_data", "1")).setup().get();
        // Find.page calls the page's reportReason handler with this JSON; its page_url is passed
        // on to the reasons page as intent_key_page_jump.
        Find.page(detail, "reportReason", "{\"page_url\":\"#/report?dynamic_id=1\"}");
        Intent toReasons = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportReasonActivity.class.getName(), toReasons.getComponent().getClassName());
        assertEquals("#/report?dynamic_id=1", toReasons.getStringExtra("intent_key_page_jump"));
    }
}
