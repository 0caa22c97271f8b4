/*
 * Robolectric tests of MessageDynamicActivity's like, mention, comment and fan tabs. Each test
 * logs in one account, has other accounts act on its posts through TestBackend.call, and opens the
 * screen from the message centre. It finds a tab's view by its fragment type and waits on that
 * tab's list, which has the id rv_rvcommon. Results are checked on the rows by their shown text,
 * and in the backend's stored comments or its search answer.
 */
package com.lordeto.wogen.messages;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MessageDynamicActivity;
import com.lordeto.wogen.ui.fragment.MessageDynamicAtMeFragment;
import com.lordeto.wogen.ui.fragment.MessageDynamicCommentFragment;
import com.lordeto.wogen.ui.fragment.MessageDynamicFansFragment;
import com.lordeto.wogen.ui.fragment.MessageDynamicLikeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostMessagesTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private static JsonObject comment(String content) {
        // Scans the stored comments in order and returns the first one whose content matches
        // exactly, or null when none does, in which case a caller's get call throws.
        for (JsonObject c : TestBackend.store().list("comments")) {
            if (content.equals(c.get("content").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** The post-messages screen, opened from the message centre's dynamic row. */
    private static MessageDynamicActivity open() {
        return Msg.openFromCentre(R.id.rtl_dynamic_message, MessageDynamicActivity.class);
    }

    /** The view of the screen's tab of that kind. */
    private static View tab(MessageDynamicActivity screen, Class<? extends Fragment> kind) {
        // The tab fragments live in the screen's own manager, and the first fragment of the given
        // type supplies its view.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return page.getView();
            }
        }
        // An AssertionError naming the missing tab fails more clearly than a null view would
        // further on.
        throw new AssertionError("no tab " + kind.getSimpleName());
    }

    @Test
    public void likesAndMentionsAreListedWithWhoDidThem() {
        User me = TestBackend.login("13700000025");
        User friend = TestBackend.otherUser("13700000026", "老何");
        TestBackend.call(friend, "/api/dynamic/likeDynamic", "id", String.valueOf(TestBackend.post(me, "雨林穿越")));
        int theirs = TestBackend.post(friend, "装备分享");
        // The comment mentions the logged-in user by nickname, so it reaches this account's at-me
        // tab even though the post belongs to the friend.
        String mention = "@" + me.nickname() + " 来看看";
        TestBackend.call(friend, "/api/dynamic/commentDynamic", "dynamicId", String.valueOf(theirs), "content", mention);

        MessageDynamicActivity screen = open();
        RecyclerView likes = tab(screen, MessageDynamicLikeFragment.class).findViewById(R.id.rv_rvcommon);
        RecyclerView mentions = tab(screen, MessageDynamicAtMeFragment.class).findViewById(R.id.rv_rvcommon);
        // The two tabs load separately, so the wait holds until each has exactly one row.
        Ui.idleUntil(() -> Msg.count(likes) == 1 && Msg.count(mentions) == 1);

        assertTrue(Msg.shows(Ui.laidOutItemView(likes, 0), "老何", "赞了你的动态", "雨林穿越"));
        // The at-me row shows the comment text behind a fixed prefix, and the row also shows the
        // post it was made on.
        assertTrue(Msg.shows(Ui.laidOutItemView(mentions, 0), "老何", "评论我：" + mention, "装备分享"));
    }

    @Test
    public void tappingALikeOfADeletedPostRemovesThatPostsLikesOnly() {
        User me = TestBackend.login("13700000027");
        User one = TestBackend.otherUser("13700000028", "小甲");
        User two = TestBackend.otherUser("13700000029", "小乙");
        int kept = TestBackend.post(me, "留下的动态");
        int gone = TestBackend.post(me, "删掉的动态");
        TestBackend.call(one, "/api/dynamic/likeDynamic", "id", String.valueOf(kept));
        TestBackend.call(one, "/api/dynamic/likeDynamic", "id", String.valueOf(gone));
        // There are three likes in all: one on the post that stays and two on the post that is
        // about to go.
        TestBackend.call(two, "/api/dynamic/likeDynamic", "id", String.valueOf(gone));

        RecyclerView likes = tab(open(), MessageDynamicLikeFragment.class).findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(likes) == 3);
        // The post is removed straight from the store after the list has loaded, so the rows still
        // show it and only the tap discovers it is gone.
        TestBackend.store().list("dynamics").removeIf(d -> d.get("id").getAsInt() == gone);
        // Row order isn't fixed, so the row to tap is picked by whether row 0 shows the deleted
        // post's text.
        int row = Msg.shows(Ui.laidOutItemView(likes, 0), "删掉的动态") ? 0 : 1;
        Ui.click(Ui.laidOutItemView(likes, row).findViewById(R.id.rtl_item_mdl_all));

        Ui.awaitToast("动态已删除");
        // Both likes on the deleted post must go and the other like must stay, so 3 rows minus 2
        // leaves 1.
        assertEquals(1, Msg.count(likes));
        assertTrue(Msg.shows(Ui.laidOutItemView(likes, 0), "小甲", "留下的动态"));
    }

    @Test
    public void aCommentIsAnsweredFromTheCommentList() {
        User me = TestBackend.login("13700000021");
        User friend = TestBackend.otherUser("13700000022", "老马");
        int post = TestBackend.post(me, "山地搜救演练");
        TestBackend.call(friend, "/api/dynamic/commentDynamic", "dynamicId", String.valueOf(post), "content", "拍得真好");

        View root = tab(open(), MessageDynamicCommentFragment.class);
        RecyclerView rows = root.findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(rows) == 1);
        View row = Ui.laidOutItemView(rows, 0);
        assertTrue(Msg.shows(row, "老马", "拍得真好"));
        // The reply control targets this comment, so the text entered next is sent as a reply to
        // it.
        Ui.click(row.findViewById(R.id.tv_item_mdc_reply));
        ((EditText) root.findViewById(R.id.et_rvcommon_comment)).setText("谢谢夸奖");
        Ui.click(root.findViewById(R.id.tv_rvcommon_comment));

        Ui.awaitToast("回复成功");
        JsonObject reply = comment("谢谢夸奖");
        // The reply's parentId must be the commented post's comment id and its toUserId the
        // commenter's, which ties it to the right thread and person.
        assertEquals(comment("拍得真好").get("id").getAsInt(), reply.get("parentId").getAsInt());
        assertEquals(friend.id, reply.get("toUserId").getAsInt());
    }

    @Test
    public void aNewFanIsFollowedBackFromTheFansList() {
        User me = TestBackend.login("13700000023");
        User fan = TestBackend.otherUser("13700000024", "阿强二四");
        TestBackend.call(fan, "/api/personal/attentionUser", "userId", String.valueOf(me.id));

        View root = tab(open(), MessageDynamicFansFragment.class);
        RecyclerView rows = root.findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(rows) == 1);
        // Before the tap, the row shows the follow label, and after following back it must show
        // the mutual label instead.
        assertTrue(Msg.shows(Ui.laidOutItemView(rows, 0), "关注"));
        Ui.click(Ui.laidOutItemView(rows, 0).findViewById(R.id.ll_attention_list_status));

        Ui.idleUntil(() -> Msg.shows(Ui.laidOutItemView(rows, 0), "相互关注"));
        // The fan's record is read through the backend's search by nickname, so the follow-back is
        // checked on the server and not only on screen.
        JsonObject fanStatus = TestBackend.call(me, "/api/search/searchItem", "keyword", "阿强二四", "type", "6")
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(2, fanStatus.get("fanStatus").getAsInt());
    }
}
