/*
 * Robolectric tests cover following from the fans and following lists. The follow helper seeds
 * follows straight into the store and raises the target's fan count to match. firstRowButton waits
 * for the list's first row and returns its button, so label can read its text. The tests follow
 * and unfollow a fan from another user's fans page, which is reached through the web bridge. They
 * follow back a fan from my own list, and confirm two unfollows before either reply arrives.
 */
package com.lordeto.wogen.profile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.PersonalAttentionListActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalFansListActivity;
import com.lordeto.wogen.ui.activity.TaPersonalFansListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Adds the follow record and raises the target's fanNum by one, keeping the shown count in
     * line with the records. Expects fanNum to be present already in to.info.
     */
    private static void follow(User from, User to) {
        com.google.gson.JsonObject f = new com.google.gson.JsonObject();
        f.addProperty("userId", from.id);
        f.addProperty("targetId", to.id);
        f.addProperty("createTime", 1L);
        TestBackend.store().list("follows").add(f);
        to.info.addProperty("fanNum", to.info.get("fanNum").getAsInt() + 1);
    }

    /** The follow button of the list's first row, once the stand-in's page has landed. */
    private static TextView firstRowButton(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_rvcommon);
        // Waits until the adapter is set and row 0 is laid out; a list that stays empty never
        // meets this.
        Ui.idleUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention_list_remove);
    }

    private static String label(android.app.Activity screen) {
        // Waits again on every call, so calling it inside idleUntil polls the button text.
        return firstRowButton(screen).getText().toString();
    }

    @Test
    public void onAnotherUsersPageTheirFansCanBeFollowedAndUnfollowed() {
        TestBackend.login("13900000301");
        User owner = TestBackend.otherUser("13900000302", "主人");
        User fan = TestBackend.otherUser("13900000303", "粉丝");
        follow(fan, owner);
        // Opens the owner's detail page, with the owner's id in the userid_data extra.
        Intent page = new Intent().putExtra("userid_data", owner.id).putExtra("flag_data", 1);
        PersonalDetailActivity detail = Robolectric.buildActivity(PersonalDetailActivity.class, page).setup().get();

        BridgeWebView web = detail.findViewById(R.id.main_webView);
        ((BridgeWebView.Bridge) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME)).call("toFunNum", new String[]{"{}"});
        Intent fans = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaPersonalFansListActivity.class.getName(), fans.getComponent().getClassName());
        TaPersonalFansListActivity list = Robolectric.buildActivity(TaPersonalFansListActivity.class, fans).setup().get();
        // The viewer does not follow this fan yet, so the button offers to follow.
        assertEquals("关注", label(list));

        // findViewById on the list returns the first matching view, which here is the only row's
        // status area.
        Ui.click(list.findViewById(R.id.rv_rvcommon).findViewById(R.id.ll_attention_list_status));
        Ui.idleUntil(() -> "已关注".equals(label(list)));
        // Once the follow reply lands, the fan's count goes from 0 to 1.
        assertEquals(1, fan.info.get("fanNum").getAsInt());

        Ui.click(list.findViewById(R.id.rv_rvcommon).findViewById(R.id.ll_attention_list_status));
        // Unfollowing asks for confirmation in a popup; following did not.
        Ui.click(Ui.latestPopup().getContentView().findViewById(R.id.ll_pop_attention_or_fan_confirm));
        Ui.idleUntil(() -> "关注".equals(label(list)));
        assertEquals(0, fan.info.get("fanNum").getAsInt());
    }

    @Test
    public void aFanInMyListIsFollowedBackFromTheList() {
        User me = TestBackend.login("13900000311");
        User fan = TestBackend.otherUser("13900000312", "来者");
        follow(fan, me);
        PersonalFansListActivity list = Robolectric.buildActivity(PersonalFansListActivity.class).setup().get();
        assertEquals("关注", label(list));

        Ui.click(list.findViewById(R.id.rv_rvcommon).findViewById(R.id.ll_attention_list_status));
        // Following back a fan turns the label into the mutual-follow text. Both counts reach 1:
        // my following count and the fan's fan count.
        Ui.idleUntil(() -> "相互关注".equals(label(list)));
        assertEquals(1, me.info.get("attentionNum").getAsInt());
        assertEquals(1, fan.info.get("fanNum").getAsInt());
    }

    @Test
    public void twoUnfollowsTappedBeforeTheRepliesBothStayUnfollowed() {
        User me = TestBackend.login("13900000321");
        User first = TestBackend.otherUser("13900000322", "甲");
        User second = TestBackend.otherUser("13900000323", "乙");
        follow(me, first);
        follow(me, second);
        PersonalAttentionListActivity screen = Robolectric.buildActivity(PersonalAttentionListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_rvcommon);
        // Waits until both seeded follows are listed before tapping.
        Ui.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Held in an array so the anonymous observer can change the count.
        int[] redraws = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Counts only whole-list change notifications; item-range notifications do not
                // reach onChanged.
                redraws[0]++;
            }
        });

        // Both unfollows are tapped and confirmed before either reply lands; each reply redraws.
        for (int row = 0; row < 2; row++) {
            // performClick runs straight away without idling, so both taps and both confirms
            // happen before any reply is handled.
            Ui.laidOutItemView(list, row).findViewById(R.id.ll_attention_list_status).performClick();
            Ui.latestPopup().getContentView().findViewById(R.id.ll_pop_attention_or_fan_confirm).performClick();
        }
        // Two whole-list redraws mean both replies have been applied.
        Ui.idleUntil(() -> redraws[0] == 2);
        assertEquals(0, first.info.get("fanNum").getAsInt());
        assertEquals(0, second.info.get("fanNum").getAsInt());
        // Checked on both rows, so the later reply's redraw has not put back the earlier row's
        // followed state.
        assertEquals("关注", ((TextView) Ui.laidOutItemView(list, 0).findViewById(R.id.tv_attention_list_remove)).getText().toString());
        assertEquals("关注", ((TextView) Ui.laidOutItemView(list, 1).findViewById(R.id.tv_attention_list_remove)).getText().toString());
    }
}
