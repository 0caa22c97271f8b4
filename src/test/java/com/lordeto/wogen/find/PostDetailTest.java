/*
 * One test follows a friend's post from the hot feed into DynamicDetailActivity and plays that
 * page's bridge calls through Find.page. setUp() registers the friend and logs the current user
 * in, so the like counts for the current user. The like is first sent to the server with the saved
 * token, as the page itself would send it, and only then reported by doLike. After that, the feed
 * row's count is awaited.
 */
package com.lordeto.wogen.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.WebLikeListActivity;
import com.lordeto.wogen.ui.fragment.FindHotFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post's detail is a hybrid page; it likes, collects and comments with the server itself and
 * tells the app through bridge calls: a like updates the feed row, a picture opens big, the like list
 * opens and leads to a liker's page.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    private User friend;
    private User me;

    @Before
    public void setUp() {
        TestBackend.start();
        friend = TestBackend.registeredUser("13800000302", "pw123456");
        me = TestBackend.login("13800000301");
    }

    /**
     * Reads the like count of the feed's first row, which is the test's only post.
     */
    private static String likes(RecyclerView list) {
        return Ui.text(Ui.laidOutItemView(list, 0), R.id.tv_item_find_hot_like_pro);
    }

    @Test
    public void aPostOpensFromTheFeedAndItsPageLikesItShowsAPictureBigAndListsWhoLiked() throws Exception {
        int id = TestBackend.post(friend, "雨中拉练");
        FindHotFragment hot = Ui.hostFragment(new FindHotFragment());
        RecyclerView list = hot.getView().findViewById(R.id.rv_find_hot_featured_news);
        Ui.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("0", likes(list));

        // The detail screen is started asynchronously, so its intent is awaited and then read for
        // the post id passed as a string.
        Ui.laidOutItemView(list, 0).findViewById(R.id.rtl_item_find_hot).performClick();
        Ui.idleUntil(() -> shadowOf(hot.getActivity()).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(hot.getActivity()).getNextStartedActivity();
        assertEquals(String.valueOf(id), toDetail.getStringExtra("dynamicid_data"));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, toDetail).setup().get();

        // The server records the like before doLike, so the feed's refresh can read a count of 1.
        Find.pageRequest("api/dynamic/likeDynamic?id=" + id);
        Find.page(detail, "doLike", "{\"dynamicId\":" + id + "}");
        Ui.idleUntil(() -> "1".equals(likes(list)));

        // index is the string "1" into a two-picture list, and the big-image screen shows it
        // one-based as 2/2.
        Find.page(detail, "toViewDynamicImg", "{\"index\":\"1\",\"img_list\":[{\"imageUrl\":\"a.jpg\"},{\"imageUrl\":\"b.jpg\"}]}");
        ShowBigImageActivity big = Robolectric.buildActivity(ShowBigImageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("2/2", ((TextView) big.findViewById(R.id.tv_show_image_index)).getText().toString());

        // toThumbsUp passes dynamic_id as a string, and it reaches WebLikeListActivity as
        // dynamicid_data.
        Find.page(detail, "toThumbsUp", "{\"page_url\":\"#/like_list\",\"dynamic_id\":\"" + id + "\",\"total\":\"1\"}");
        Intent toLikes = shadowOf(detail).getNextStartedActivity();
        assertEquals(String.valueOf(id), toLikes.getStringExtra("dynamicid_data"));
        WebLikeListActivity likeList = Robolectric.buildActivity(WebLikeListActivity.class, toLikes).setup().get();
        // The liker is the current user, and their id is what the personal page is opened with.
        Find.page(likeList, "toUserPage", "{\"isActive\":1,\"flag\":1,\"userId\":" + me.id + "}");
        Intent toLiker = shadowOf(likeList).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), toLiker.getComponent().getClassName());
        assertEquals(me.id, toLiker.getIntExtra("userid_data", 0));
    }
}
