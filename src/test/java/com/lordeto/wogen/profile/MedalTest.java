/*
 * Robolectric tests of the medal screens, run against the test backend with a logged-in user whose
 * counts are set directly in the user info. The first test sets one fan and three likes, checks
 * the obtained count, opens one reached and one not-yet-reached medal from the second group's
 * grid, and then opens the "got a medal" page for medal 3. The second test opens the medal wall
 * from My Medals and plays its bridge calls for the modal, the two shares and the user page on
 * another user's medal page. The helper bridge passes the JSON exactly as given, unlike the invite
 * tests' helper, which adds page_url itself.
 */
package com.lordeto.wogen.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.GetTheMedalActivity;
import com.lordeto.wogen.ui.activity.MedalDetailsActivity;
import com.lordeto.wogen.ui.activity.MyMedalActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ViewUserMedaActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My medals, a medal's details, the "got a medal" page and the two medal web pages. */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Plays the web page calling the screen's bridge. */
    private static void bridge(Activity screen, String method, String json) {
        BridgeWebView web = screen.findViewById(R.id.main_webView);
        ((BridgeWebView.Bridge) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME)).call(method, new String[]{json});
    }

    @Test
    public void aMedalReachedShowsInMyMedalsWithItsDetailsAndItsPage() {
        User me = TestBackend.login("13900000501");
        // One fan is enough to reach the fans medal, while three likes is short of the 10 the
        // likes medal needs. So exactly one medal is obtained.
        me.info.addProperty("fanNum", 1);
        me.info.addProperty("praiseNum", 3);
        MyMedalActivity medals = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        Ui.idleUntil(() -> "您已获得1个勋章".equals(Ui.text(medals, R.id.tv_obtained)));

        // The second group (fans and likes): its first medal is reached, the second not.
        RecyclerView groups = medals.findViewById(R.id.rv_my_medal);
        // The outer list is scrolled first, because a row that is off screen has no view holder
        // and the wait below would never end.
        groups.scrollToPosition(1);
        Ui.idleUntil(() -> groups.findViewHolderForAdapterPosition(1) != null);
        // Each group row holds its own grid of medals, and the grid is filled after the row itself
        // is bound, hence the second wait.
        RecyclerView grid = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_all_medal);
        Ui.idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        Ui.click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent details = shadowOf(medals).getNextStartedActivity();
        assertEquals(MedalDetailsActivity.class.getName(), details.getComponent().getClassName());
        MedalDetailsActivity detail = Robolectric.buildActivity(MedalDetailsActivity.class, details).setup().get();
        // A reached medal shows the share button and the obtained block, and its date text ends
        // with 获得.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_share).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_has_get_medal).getVisibility());
        assertTrue(Ui.text(detail, R.id.tv_get_medal_time).endsWith("获得"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_no_get_medal).getVisibility());

        // The group's second medal is not reached: its progress shows, and no date.
        Ui.click(grid.findViewHolderForAdapterPosition(1).itemView);
        MedalDetailsActivity notYet = Robolectric.buildActivity(MedalDetailsActivity.class, shadowOf(medals).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, notYet.findViewById(R.id.tv_no_get_medal).getVisibility());
        assertEquals(View.GONE, notYet.findViewById(R.id.ll_has_get_medal).getVisibility());
        // The gallery item at position 1 is read as bound by the helper, so its text and progress
        // bar can be checked.
        View likes = Ui.boundItemView(notYet.findViewById(R.id.rv_medal_gallery), 1);
        assertEquals("获得10个赞(3/10)", Ui.text(likes, R.id.tv_description));
        ProgressBar bar = likes.findViewById(R.id.pb_progress);
        assertFalse(bar.isIndeterminate());
        // The progress is a percentage of the target: 3 likes out of 10 gives 3 × 100 / 10 = 30.
        // It is also asserted to be determinate.
        assertEquals(30, bar.getProgress());

        // The page reads the medal to show from the medalid_data extra.
        Intent got = new Intent().putExtra("medalid_data", 3);
        GetTheMedalActivity page = Robolectric.buildActivity(GetTheMedalActivity.class, got).setup().get();
        // The medal number is filled in after a backend reply, so the test waits for the text.
        Ui.idleUntil(() -> "这是我的第1枚勋章".equals(Ui.text(page, R.id.tv_has_get_medal_number)));
        // Medal 3 ("小有名气") is held by everyone with a fan; other tests' users share this stand-in.
        long holders = TestBackend.store().users().stream().filter(u -> u.info.get("fanNum").getAsInt() >= 1).count();
        assertEquals("已有" + holders + "人获得该勋章", Ui.text(page, R.id.tv_has_get_medal_people));
    }

    @Test
    public void theMedalWebPagesReachTheirScreensThroughTheBridge() {
        TestBackend.login("13900000511");
        User other = TestBackend.otherUser("13900000512", "别人");
        MyMedalActivity medals = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        // On My Medals this button opens the medal wall.
        Ui.click(medals, R.id.tv_back_to_funtion);
        Intent wallIntent = shadowOf(medals).getNextStartedActivity();
        MedalWallActivity wall = Robolectric.buildActivity(MedalWallActivity.class, wallIntent).setup().get();

        Ui.click(wall, R.id.iv_back_to_funtion);
        // The back icon on the wall opens a modal whose black overlay is visible until the page
        // calls closeModal.
        assertEquals(View.VISIBLE, wall.findViewById(R.id.view_black).getVisibility());
        bridge(wall, "closeModal", "{}");
        assertEquals(View.GONE, wall.findViewById(R.id.view_black).getVisibility());

        // Unlike the user-page call below, this share payload sends userId as a JSON string.
        String share = "{\"page_url\":\"#/medal_wall\",\"title\":\"勋章墙\",\"desc\":\"d\",\"avatar\":\"a\",\"userId\":\"" + other.id + "\"}";
        bridge(wall, "shareTeamToWechat", share);
        // The WeChat share starts an intent aimed at the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(wall).getNextStartedActivity().getComponent().getPackageName());
        // The same payload, sent as an in-app share, opens ShareDynamicActivity for a result.
        bridge(wall, "shareTeamToWG", share);
        assertEquals(ShareDynamicActivity.class.getName(),
                shadowOf(wall).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The screen takes its web route, including the other user's id, from the
        // intent_key_page_jump extra.
        Intent view = new Intent().putExtra("intent_key_page_jump", "#/medal?userId=" + other.id);
        ViewUserMedaActivity theirs = Robolectric.buildActivity(ViewUserMedaActivity.class, view).setup().get();
        bridge(theirs, "toUserPage", "{\"isActive\":0,\"flag\":1,\"userId\":" + other.id + "}");
        Intent page = shadowOf(theirs).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), page.getComponent().getClassName());
        // The page must open for the user named in the bridge JSON, not for the logged-in user.
        assertEquals(other.id, page.getIntExtra("userid_data", 0));
    }
}
