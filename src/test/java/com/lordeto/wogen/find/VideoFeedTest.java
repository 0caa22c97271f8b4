/*
 * Robolectric tests of the video feed screen, where a second registered user owns the videos and a
 * different account is logged in. The first test drives the UI from the hot fragment's list into
 * VideoDetailListActivity and waits for playback to hide the cover. It then taps like and collect
 * and checks both the on-screen counts and the stored post. The second test seeds twelve videos
 * and calls the fragment's load-more twice in a row, then checks that the pager ends with each
 * video exactly once.
 */
package com.lordeto.wogen.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.fragment.VideoDetailListFragment;
import com.lordeto.wogen.ui.fragment.FindHotFragment;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video post opens the video feed, which plays it and likes and collects it. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    /**
     * Author of the seeded videos, kept separate from the logged-in account so the feed shows
     * another user's posts.
     */
    private User friend;

    @Before
    public void setUp() {
        TestBackend.start();
        friend = TestBackend.registeredUser("13800000502", "pw123456");
        TestBackend.login("13800000501");
    }

    @Test
    public void aVideoFromTheFeedPlaysAndIsLikedAndCollected() {
        Find.video(friend, "山地速降");
        FindHotFragment hot = Ui.hostFragment(new FindHotFragment());
        RecyclerView feed = hot.getView().findViewById(R.id.rv_find_hot_featured_news);
        Ui.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        Ui.laidOutItemView(feed, 0).findViewById(R.id.rtl_item_find_hot).performClick();
        // The click starts the next screen asynchronously, so peek, which leaves the queue intact,
        // is polled until an intent exists before it is taken.
        Ui.idleUntil(() -> shadowOf(hot.getActivity()).peekNextStartedActivity() != null);
        Intent toVideos = shadowOf(hot.getActivity()).getNextStartedActivity();
        assertEquals(VideoDetailListActivity.class.getName(), toVideos.getComponent().getClassName());

        VideoDetailListActivity videos = Robolectric.buildActivity(VideoDetailListActivity.class, toVideos).setup().get();
        RecyclerView pager = videos.findViewById(R.id.rvVideo);
        // The cover view turns GONE once playback starts, so this wait marks the point where the
        // player child can be checked.
        Ui.idleUntil(() -> Ui.laidOutItemView(pager, 0).findViewById(R.id.ivCoverView).getVisibility() == View.GONE);
        View page = Ui.laidOutItemView(pager, 0);
        PLVideoTextureView player = (PLVideoTextureView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        assertTrue(player.isPlaying());

        page.findViewById(R.id.ll_like).performClick();
        // The like and collect counts are checked on screen first and then in the stored record,
        // so the UI and the backend must agree.
        Ui.idleUntil(() -> "1".equals(Ui.text(page, R.id.tv_likecount)));
        page.findViewById(R.id.llCollection).performClick();
        Ui.idleUntil(() -> "1".equals(Ui.text(page, R.id.tv_collection_count)));
        JsonObject stored = Find.stored("山地速降");
        assertEquals(1, stored.get("like_num").getAsInt());
        assertEquals(1, stored.get("collection_num").getAsInt());
    }

    @Test
    public void aSecondPullPastTheEndWhileThePageLoadsAddsItOnce() throws Exception {
        int first = Find.video(friend, "视频0");
        for (int i = 1; i < 12; i++) {
            Find.video(friend, "视频" + i);
        }
        int all = 0;
        for (JsonObject d : TestBackend.store().list("dynamics")) {
            // Counts every stored post of dynamic_type 1, which includes the twelve seeded here
            // and any others the backend holds.
            all += d.has("dynamic_type") && d.get("dynamic_type").getAsInt() == 1 ? 1 : 0;
        }
        // Example: with twelve videos, all is 12, so once is 1 + 12 = 13; with thirty it would cap
        // at 1 + 20 = 21.
        int once = 1 + Math.min(all, 20); // the video opened on, then two pages of ten, each video once
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailListActivity.class)
                .putExtra(VideoDetailListFragment.VIDEO_DATA, Find.row(first));
        VideoDetailListActivity videos = Robolectric.buildActivity(VideoDetailListActivity.class, open).setup().get();
        RecyclerView pager = videos.findViewById(R.id.rvVideo);
        // Eleven items means the opened video plus a first page of ten, so the first page is in
        // place before load-more is triggered.
        Ui.idleUntil(() -> pager.getAdapter().getItemCount() == 11);

        VideoDetailListFragment feed = (VideoDetailListFragment) videos.getSupportFragmentManager()
                .findFragmentByTag(VideoDetailListFragment.class.getSimpleName());
        feed.onLoadMoreData();
        // The second call comes before the first call's page has been handled, which is the case
        // where a page could be appended twice.
        feed.onLoadMoreData();
        Ui.idleUntil(() -> pager.getAdapter().getItemCount() >= once);
        long end = System.currentTimeMillis() + 500;
        // Keeps the looper running for half a second after the target count is reached, so a late
        // duplicate page would have time to arrive and push the count past once.
        Ui.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(once, pager.getAdapter().getItemCount());
    }
}
