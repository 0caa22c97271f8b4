/*
 * Robolectric tests cover the collections screen and its four tabs: posts, guides, venues and
 * activities. Collections are seeded straight into the backend store as records of user, content
 * type and target id. The screen is then built, and each tab's view is found by its fragment
 * class. The first test checks that every tab fills and that un-collecting the post removes both
 * its record and, after a refresh, its row. The second test checks that the second guide card
 * opens the guide whose title it shows. Both tests add to the same collections list, so the second
 * removes its records when done.
 */
package com.lordeto.wogen.profile;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.Store;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.CollectionActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.fragment.CollectionActivityFragment;
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;
import com.lordeto.wogen.ui.fragment.CollectionRaiderFragment;
import com.lordeto.wogen.ui.fragment.CollectionVenueFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The four tabs of my collections list what I collected; un-collecting a post removes it. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private static void collect(User user, int contentType, int id) {
        // Builds the record by hand instead of going through the app; contentType picks the kind
        // of item and associatedId its id.
        JsonObject c = new JsonObject();
        c.addProperty("userId", user.id);
        c.addProperty("contentType", contentType);
        c.addProperty("associatedId", id);
        c.addProperty("createTime", 1L);
        TestBackend.store().list("collections").add(c);
    }

    /**
     * Fails with the fragment class name when no such tab is attached, rather than returning null.
     */
    private static View tab(CollectionActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static int rows(View tab, int list) {
        RecyclerView rv = tab.findViewById(list);
        // Gives -1 while the list has no adapter yet, so a wait for 0 rows cannot pass before the
        // first load. The cast assumes a BaseQuickAdapter, whose data size counts loaded items
        // rather than laid-out views.
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    @Test
    public void theTabsListWhatICollectedAndUncollectingAPostRemovesIt() {
        User me = TestBackend.login("13900000801");
        Store store = TestBackend.store();
        // A text post, with the fields the stand-in's pushDynamic stores.
        JsonObject post = new JsonObject();
        // A fresh id from the store keeps the post from clashing with seeded ones.
        int postId = store.nextId("dynamic");
        post.addProperty("id", postId);
        post.addProperty("user_id", TestBackend.otherUser("13900000802", "作者").id);
        post.addProperty("content", "收藏的动态");
        // Every field gets a value: zero for counters and flags, and empty strings for the text
        // and address fields.
        for (String n : new String[]{"type", "associated_id", "dynamic_type", "show_location", "push_team", "team_id",
                "like_num", "comments_num", "collection_num", "share_num", "read_num"}) {
            post.addProperty(n, 0);
        }
        for (String n : new String[]{"address", "province_name", "city_name", "cover_url", "video_url", "frame_url"}) {
            post.addProperty(n, "");
        }
        post.add("albumList", new JsonArray());
        post.add("topic_ids", new JsonArray());
        post.addProperty("create_time", 1600000000L);
        store.list("dynamics").add(post);
        // The guide tab is checked by title, so the first seeded guide is kept to compare against.
        JsonObject raider = store.list("raiders").get(0);
        collect(me, 3, postId);
        collect(me, 2, raider.get("id").getAsInt());
        // Four collections in all; un-collecting the post later must bring the list down to three.
        collect(me, 8, 1);
        collect(me, 1, store.list("activities").get(0).get("id").getAsInt());

        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        View posts = tab(screen, CollectionDynamicFragment.class);
        View guides = tab(screen, CollectionRaiderFragment.class);
        View venues = tab(screen, CollectionVenueFragment.class);
        View activities = tab(screen, CollectionActivityFragment.class);
        // The four tabs load independently, so one wait covers them all. The guide tab is checked
        // through its big card's title rather than a row count.
        Ui.idleUntil(() -> rows(posts, R.id.rv_rvcommon) == 1 && rows(venues, R.id.rv_rvcommon) == 1
                && rows(activities, R.id.rv_rvcommon) == 1
                && raider.get("title").getAsString().equals(((TextView) guides.findViewById(R.id.tv_fwzr_big_title)).getText().toString()));


        RecyclerView list = posts.findViewById(R.id.rv_rvcommon);
        // Waits for the first row to be laid out, because the click needs its view holder.
        Ui.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // On a post that is already collected, the collect icon un-collects it.
        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_find_attention_collect));
        Ui.idleUntil(() -> store.list("collections").size() == 3);
        ((SmartRefreshLayout) posts.findViewById(R.id.smartrefreshlayout_rvcommon)).autoRefresh();
        // The row is only gone after the refresh reloads the list, and the empty-data view then
        // shows.
        Ui.idleUntil(() -> rows(posts, R.id.rv_rvcommon) == 0);
        assertEquals(View.VISIBLE, posts.findViewById(R.id.ll_rvcommon_not_data).getVisibility());
        // Un-collecting the post leaves the other tabs' items in place.
        assertTrue(rows(venues, R.id.rv_rvcommon) == 1);
    }

    @Test
    public void theSecondGuideCardOpensTheGuideItShows() {
        User me = TestBackend.login("13900000803");
        Store store = TestBackend.store();
        // Two collected guides: the tab shows them as the big card and card two.
        collect(me, 2, store.list("raiders").get(0).get("id").getAsInt());
        collect(me, 2, store.list("raiders").get(1).get("id").getAsInt());
        // The two new records are copied because subList is only a view of the list they are later
        // removed from.
        List<JsonObject> mine = new ArrayList<>(store.list("collections").subList(store.list("collections").size() - 2,
                store.list("collections").size()));
        try {
            CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
            View guides = tab(screen, CollectionRaiderFragment.class);
            // Waits until the layout's placeholder title has been replaced by real data before
            // reading it.
            Ui.idleUntil(() -> !"fwzr two title".equals(Ui.text(guides, R.id.tv_fwzr_two_title)));
            // Which guide fills card two is not fixed by the test, so the expected id is looked up
            // from the shown title.
            String shown = Ui.text(guides, R.id.tv_fwzr_two_title);
            Ui.click(guides, R.id.rtl_fwzr_two);

            Intent opened = Ui.nextStartedIntent(screen, WarZoneRaiderDetailActivity.class);
            String expected = null;
            for (JsonObject raider : store.list("raiders")) {
                if (raider.get("title").getAsString().equals(shown)) {
                    expected = raider.get("id").getAsString();
                }
            }
            // The detail screen receives the guide id as a string extra.
            assertEquals(expected, opened.getStringExtra("articeid_data"));
        } finally {
            // The other test counts all collections.
            store.list("collections").removeAll(mine);
        }
    }
}
