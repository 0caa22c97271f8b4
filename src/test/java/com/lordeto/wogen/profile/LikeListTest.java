package com.lordeto.wogen.profile;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalLikeListActivity;
import com.lordeto.wogen.ui.fragment.PersonalLikeListFragment;
import com.lordeto.wogen.ui.fragment.PersonalLikeMeFragment;
import com.lordeto.wogen.ui.fragment.PersonalMeLikeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LikeListTest {

    @Before
    public void setUp() {
        // The backend is started before each test, so the logins and writes to the store find it
        // running.
        TestBackend.start();
    }

    /** The liker likes a post of the author, stored as the stand-in's likeDynamic stores it. */
    private static void like(User liker, User author) {
        JsonObject like = new JsonObject();
        // nextId("like") hands each like record its own id.
        like.addProperty("id", TestBackend.store().nextId("like"));
        like.addProperty("userId", liker.id);
        // Each like gets its own new post, so the dynamicId never repeats between calls.
        like.addProperty("dynamicId", TestBackend.post(author, "帖子"));
        like.addProperty("authorId", author.id);
        // createTime is stored in seconds, because milliseconds are divided by 1000.
        like.addProperty("createTime", System.currentTimeMillis() / 1000);
        TestBackend.store().list("likes").add(like);
    }

    /** The list of the like tab, once the stand-in's first page has shown a row naming the user. */
    private static View rowOf(PersonalLikeListActivity screen, Class<? extends Fragment> tab, String nickname) {
        // The tabs are child fragments of the head fragment, which is found by the tag equal to
        // its class's simple name.
        Fragment head = screen.getSupportFragmentManager().findFragmentByTag(PersonalLikeListFragment.class.getSimpleName());
        // The test polls because the tab fragments, their views and the list rows all appear after
        // background loading.
        Ui.idleUntil(() -> {
            for (Fragment f : head.getChildFragmentManager().getFragments()) {
                // The class check keeps the other tab from matching, and the null check skips a
                // tab whose view has not been created yet.
                if (tab.isInstance(f) && f.getView() != null && Ui.findText(f.getView().findViewById(R.id.rv_rvcommon), nickname) != null) {
                    return true;
                }
            }
            return false;
        });
        // Only the first fragment of the requested class is used, and its row at position 0 is
        // returned. With one like seeded per direction, that row is the one just found.
        for (Fragment f : head.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.rv_rvcommon);
                return list.findViewHolderForAdapterPosition(0).itemView;
            }
        }
        // This is reached only when no child fragment is of the requested class.
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    @Test
    public void bothTabsListTheLikesAndTheirAvatarsOpenTheOtherUsersPage() {
        User me = TestBackend.login("13900000321");
        User liker = TestBackend.otherUser("13900000322", "赞我的人");
        User author = TestBackend.otherUser("13900000323", "我赞的人");
        // The liker likes one of my posts, so they appear in the tab of users who liked me. The
        // next line puts the author in the other tab.
        like(liker, me);
        like(me, author);
        PersonalLikeListActivity screen = Robolectric.buildActivity(PersonalLikeListActivity.class).setup().get();

        Ui.click(rowOf(screen, PersonalLikeMeFragment.class, "赞我的人").findViewById(R.id.iv_like_list_avatar));
        Intent page = Ui.nextStartedIntent(screen, PersonalDetailActivity.class);
        assertEquals(liker.id, page.getIntExtra("userid_data", 0));
        // flag_data 1 is asserted only for the first page opened.
        assertEquals(1, page.getIntExtra("flag_data", 0));

        Ui.click(rowOf(screen, PersonalMeLikeFragment.class, "我赞的人").findViewById(R.id.iv_like_list_avatar));
        page = Ui.nextStartedIntent(screen, PersonalDetailActivity.class);
        assertEquals(author.id, page.getIntExtra("userid_data", 0));
    }
}
