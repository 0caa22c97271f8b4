/*
 * Hosts the find tab's fragments and waits for their lists to fill from the backend. setUp()
 * registers a friend and the current user in area 7, logs the current user in, and stores a follow
 * from them to the friend. With that, one friend post can appear in the hot, followed and
 * same-city lists. shown() finds a child fragment's view by class inside FindFragment.
 * firstTitle() reads the first laid-out row's title, or null while the list has no adapter or no
 * items. Row taps go through tapRow(), which sleeps past the app's tap guard first.
 */
package com.lordeto.wogen.find;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.fragment.FindAttentionFragment;
import com.lordeto.wogen.ui.fragment.FindFragment;
import com.lordeto.wogen.ui.fragment.FindHotFragment;
import com.lordeto.wogen.ui.fragment.FindSameCityFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The find tab's hot, followed and same-city posts. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    private User friend;
    private User me;

    @Before
    public void setUp() {
        TestBackend.start();
        friend = TestBackend.registeredUser("13800000102", "pw123456");
        // Both users get area 7 and the same area name, which is what puts the friend's post in
        // the current user's same-city list.
        friend.info.addProperty("areaId", 7);
        friend.info.addProperty("areaName", "福建,厦门");
        me = TestBackend.registeredUser("13800000101", "pw123456");
        me.info.addProperty("areaId", 7);
        me.info.addProperty("areaName", "福建,厦门");
        TestBackend.login("13800000101");
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", me.id);
        follow.addProperty("targetId", friend.id);
        // The follow row is added straight to the store instead of through the app.
        TestBackend.store().list("follows").add(follow);
    }

    /**
     * Returns null until FindFragment has created that tab, and idleUntil polls it until it
     * appears.
     */
    private static View shown(FindFragment find, Class<? extends Fragment> tab) {
        for (Fragment f : find.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static String firstTitle(View tab, int listId) {
        RecyclerView list = tab.findViewById(listId);
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return null;
        }
        return Ui.text(Ui.laidOutItemView(list, 0), R.id.tv_item_find_hot_title);
    }

    @Test
    public void aFriendsPostShowsInHotFollowedAndSameCityTabs() {
        TestBackend.post(friend, "厦门海边训练");
        FindFragment find = Ui.hostFragment(new FindFragment());
        // Waits for three conditions together: the same-city tab exists, the hot list's first
        // title is the friend's post, and the same-city count text reads one poster.
        Ui.idleUntil(() -> shown(find, FindSameCityFragment.class) != null
                && "厦门海边训练".equals(firstTitle(shown(find, FindHotFragment.class), R.id.rv_find_hot_featured_news))
                && "1人在此发布动态".equals(((TextView) shown(find, FindSameCityFragment.class).findViewById(R.id.iv_find_same_city_dynamic_number)).getText().toString()));

        assertEquals("厦门海边训练", firstTitle(shown(find, FindSameCityFragment.class), R.id.rv_find_same_city_dynamic));
        RecyclerView followed = shown(find, FindAttentionFragment.class).findViewById(R.id.rv_rvcommon);
        // The followed list holds exactly one row, the friend's single post.
        assertEquals(1, followed.getAdapter().getItemCount());
    }

    @Test
    public void hotPostsLoadTheNextPageAndARefreshStartsAgainWithTheNewest() {
        User stranger = TestBackend.registeredUser("13800000103", "pw123456");
        // Eleven posts are one more than the first page of 10, so loading more must add at least
        // one row.
        for (int i = 0; i < 11; i++) {
            TestBackend.post(stranger, "第" + i + "条训练记录");
        }
        View hot = Ui.hostFragment(new FindHotFragment()).getView();
        RecyclerView list = hot.findViewById(R.id.rv_find_hot_featured_news);
        SmartRefreshLayout pull = hot.findViewById(R.id.smartrefreshlayout_find_hot);
        Ui.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        pull.autoLoadMore();
        Ui.idleUntil(() -> list.getAdapter().getItemCount() > 10);

        TestBackend.post(stranger, "刚刚发的新动态");
        pull.autoRefresh();
        // A refresh discards the loaded pages, so afterwards the newest post is first and the
        // count is back to 10 of the 12 posts.
        Ui.idleUntil(() -> "刚刚发的新动态".equals(firstTitle(hot, R.id.rv_find_hot_featured_news)));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** A row tap, let through the app's 500 ms double-tap guard. */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // Sleeping 600 ms, longer than the 500 ms guard, keeps this tap from being dropped as a
        // double tap.
        Thread.sleep(600);
        Ui.click(Ui.laidOutItemView(list, position).findViewById(R.id.rtl_item_find_hot));
    }

    @Test
    public void aDeletedHotPostIsRemovedAndTheVideoBelowItOpensItself() throws InterruptedException {
        User stranger = TestBackend.registeredUser("13800000104", "pw123456");
        int video = Find.video(stranger, "海边速降视频");
        TestBackend.post(stranger, "已被删除的动态");
        FindHotFragment hot = Ui.hostFragment(new FindHotFragment());
        RecyclerView list = hot.getView().findViewById(R.id.rv_find_hot_featured_news);
        Ui.idleUntil(() -> "已被删除的动态".equals(firstTitle(hot.getView(), R.id.rv_find_hot_featured_news)));
        // The row count is saved before the post is deleted, so the removal can be checked as
        // exactly one fewer row.
        int rows = list.getAdapter().getItemCount();

        // The post is removed from the store after the list has shown it, so tapping it finds it
        // gone: a toast appears and its row is taken out.
        TestBackend.store().list("dynamics").remove(Find.stored("已被删除的动态"));
        tapRow(list, 0);
        Ui.awaitToast("动态已删除");
        assertEquals(rows - 1, list.getAdapter().getItemCount());

        // With the deleted row gone, the video post sits at position 0, and tapping it starts
        // VideoDetailListActivity with that post as video_data.
        tapRow(list, 0);
        Intent toVideos = Ui.nextStartedIntent(hot.getActivity(), VideoDetailListActivity.class);
        assertEquals(video, ((SelecteDynamicInfo.Rows) toVideos.getSerializableExtra("video_data")).getId().intValue());
        // The next test's first tap must not fall within this tap's double-tap guard.
        Thread.sleep(600);
    }

    @Test
    public void sameCityShowsAnAreaNameWithoutACommaWhole() {
        // An area name without a comma is shown whole; logging in again is what carries the
        // changed name to the app.
        me.info.addProperty("areaName", "泉州");
        TestBackend.login(me);
        View sameCity = Ui.hostFragment(new FindSameCityFragment()).getView();
        assertEquals("泉州", Ui.text(sameCity, R.id.tv_find_same_city_local));
    }
}
