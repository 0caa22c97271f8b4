/*
 * Tests the share screens against TestBackend. A post shared from DynamicDetailActivity's page
 * through the shareTeamToWG call opens ShareDynamicActivity and stores a type-3 row pointing at
 * the original. A shared video is published again with the original video_url. Further tests cover
 * the no-team row's confirm popup, the back arrow, and removing a topic that was chosen twice.
 * friend authors the shared content, and setUp logs in as a different user.
 */
package com.lordeto.wogen.find;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShareVideoDynamicActivity;
import com.lordeto.wogen.ui.fragment.ShareVideoDynamicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a post (from its page) and a video to the app's own feed. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private User friend;

    @Before
    public void setUp() {
        TestBackend.start();
        friend = TestBackend.registeredUser("13800000902", "pw123456");
        TestBackend.login("13800000901");
    }

    @Test
    public void aPostSharedFromItsPageIsStoredAsAShareOfThatPost() throws Exception {
        // Logging in as a user with teamId 1 makes the share form show the team switch instead of
        // the no-team row.
        TestBackend.registeredUser("13800000903", "pw123456").info.addProperty("teamId", 1); // a team member
        TestBackend.login("13800000903");
        int id = TestBackend.post(friend, "被分享的动态");
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra("jumpurl_data", "#/dynamic").putExtra("dynamicid_data", String.valueOf(id))).setup().get();
        JsonObject page = new JsonObject();
        // The page JSON carries, under "detail", the data field of the same getDynamicDetail
        // response the page would load.
        page.add("detail", Find.pageRequest("api/dynamic/getDynamicDetail?id=" + id).get("data"));
        Find.page(detail, "shareTeamToWG", page.toString());

        ShareDynamicActivity share = Robolectric.buildActivity(ShareDynamicActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(share.findViewById(R.id.sw_rd_have_team_send).isShown()); // with a team, only the team switch shows
        assertFalse(share.findViewById(R.id.tv_rd_not_team_pro).isShown());
        ((EditText) share.findViewById(R.id.et_rd_dynamice_detail)).setText("转给大家看看");
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(share::isFinishing);

        JsonObject stored = Find.stored("转给大家看看");
        assertEquals(3, stored.get("type").getAsInt());
        assertEquals(id, stored.get("associated_id").getAsInt());
        // Shares of a post store type 3 with associated_id set to the original post, and the
        // screen finishes with result code 257.
        assertEquals(257, shadowOf(share).getResultCode());
    }

    @Test
    public void aSharedVideoIsPublishedAgainWithTheSameVideo() throws Exception {
        int id = Find.video(friend, "被分享的视频");
        ShareVideoDynamicActivity share = Robolectric.buildActivity(ShareVideoDynamicActivity.class,
                new Intent().putExtra(ShareVideoDynamicFragment.VIDEO_DATA, Find.row(id))).setup().get();
        Find.noTeamRowLeadsToWarZone(share);
        ((EditText) share.findViewById(R.id.et_rd_dynamice_detail)).setText("这个视频不错");
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(share::isFinishing);

        JsonObject stored = Find.stored("这个视频不错");
        assertEquals(1, stored.get("dynamic_type").getAsInt());
        // The republished video reuses the original post's video_url rather than uploading a new
        // file.
        assertEquals(Find.stored("被分享的视频").get("video_url").getAsString(), stored.get("video_url").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNoTeamRowAsksFirstWhenTextIsEntered() throws Exception {
        int id = Find.video(friend, "写了字再建战队的视频");
        ShareVideoDynamicActivity share = Robolectric.buildActivity(ShareVideoDynamicActivity.class,
                new Intent().putExtra(ShareVideoDynamicFragment.VIDEO_DATA, Find.row(id))).setup().get();
        ((EditText) share.findViewById(R.id.et_rd_dynamice_detail)).setText("还没写完");
        // With text already typed, tapping the no-team row opens a confirm popup; confirming it
        // starts MainActivity and records 1 as the jump-team preference.
        Ui.click(share, R.id.ll_rd_not_team);
        Ui.click(Ui.latestPopup().getContentView(), R.id.ll_pop_pdqh_confirm);
        Ui.nextStartedIntent(share, MainActivity.class);
        assertEquals(1, PreferencesUtil.getInstance().getJumpTeam(share));
    }

    @Test
    public void theBackArrowClosesTheVideoShareScreen() throws Exception {
        int id = Find.video(friend, "被分享的视频");
        ShareVideoDynamicActivity share = Robolectric.buildActivity(ShareVideoDynamicActivity.class,
                new Intent().putExtra(ShareVideoDynamicFragment.VIDEO_DATA, Find.row(id))).setup().get();

        share.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the screen at once, with no popup or waiting.
        assertTrue(share.isFinishing());
    }

    @Test
    public void aTopicChosenTwiceAndThenRemovedIsNotPublished() throws Exception {
        int id = Find.video(friend, "加话题分享的视频");
        ShareVideoDynamicActivity share = Robolectric.buildActivity(ShareVideoDynamicActivity.class,
                new Intent().putExtra(ShareVideoDynamicFragment.VIDEO_DATA, Find.row(id))).setup().get();
        // The same topic, id 2, is returned twice.
        for (int i = 0; i < 2; i++) {
            Ui.click(share, R.id.ll_rd_add_topic);
            shadowOf(share).receiveResult(Ui.nextStartedIntent(share, PushTopicActivity.class), 55,
                    new Intent().putExtra("back_id_data", 2).putExtra("back_title_data", "装备推荐"));
        }
        // Removing item 0 once leaves topic_ids empty, so the second choice of the same id did not
        // add a second entry.
        Ui.boundItemView(share.findViewById(R.id.rv_rd_topic_list), 0).findViewById(R.id.iv_item_push_topic_delete).performClick();

        ((EditText) share.findViewById(R.id.et_rd_dynamice_detail)).setText("去掉话题再分享");
        Ui.click(share, R.id.tv_back_to_funtion);
        Ui.idleUntil(share::isFinishing);

        assertEquals(0, Find.stored("去掉话题再分享").getAsJsonArray("topic_ids").size());
    }
}
