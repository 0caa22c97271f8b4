/*
 * Robolectric tests that drive the invite screens against the test backend, where each screen's
 * next step is either a click or a call that its web page would make through the bridge. The
 * helper bridge builds the page's JSON and calls the named bridge method, and open checks that a
 * started intent targets the expected class before building and setting up that activity. The
 * first test starts at the personal tab and follows every bridge method of the invite page to the
 * screen or share it starts. The second test seeds a follower and a team, then checks that
 * selecting that fan and confirming adds the fan to the team's invited list.
 */
package com.lordeto.wogen.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.InviteFriendActivity;
import com.lordeto.wogen.ui.activity.InviteFriendRewardActivity;
import com.lordeto.wogen.ui.activity.InviteFriendRewardSuccessActivity;
import com.lordeto.wogen.ui.activity.InviteFriendsActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.InvitationRecordActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReceivingRecordsActivity;
import com.lordeto.wogen.ui.fragment.PersonalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite pages (web pages whose bridge calls open the next screens) and inviting fans to a team. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Before
    public void setUp() {
        // Runs before every test, so the backend is up before any test logs in or writes seed data
        // into its store.
        TestBackend.start();
    }

    /** Plays the web page calling the screen's bridge with {"page_url": url, ...extra}. */
    private static void bridge(Activity screen, String method, String url, String extra) {
        // Each screen tested here keeps its web view under the same view id, which lets one helper
        // serve all of them.
        BridgeWebView web = screen.findViewById(R.id.main_webView);
        // The url goes in unescaped and extra is pasted straight after it, so extra must be empty
        // or start with a comma. For example, url "" with extra ",\"userId\":7" gives
        // {"page_url":"","userId":7}.
        String json = "{\"page_url\":\"" + url + "\"" + extra + "}";
        ((BridgeWebView.Bridge) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME)).call(method, new String[]{json});
    }

    /**
     * The class is compared before the activity is built, so a wrong next screen fails as a plain
     * name mismatch rather than as a broken screen setup.
     */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        // An intent without an explicit component, such as one aimed at another app, fails here on
        // getComponent().
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theInvitePageLeadsToRecordsRewardsAndShares() {
        // The friend is created after the login, so the invitation record page has a second user
        // whose page it can open.
        TestBackend.login("13900000701");
        User friend = TestBackend.otherUser("13900000702", "好友");
        PersonalFragment tab = Ui.hostFragment(new PersonalFragment());
        Ui.click(tab.getView().findViewById(R.id.ll_personal_my_invite_friends));
        // The invite item on the personal tab starts its screen for a result, so the intent is
        // read from the for-result queue and not the plain one.
        InviteFriendActivity invite = open(InviteFriendActivity.class, shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent);

        bridge(invite, "goInviteList", "#/invite_list?a=1", "");
        InvitationRecordActivity records = open(InvitationRecordActivity.class, shadowOf(invite).getNextStartedActivity());
        // The userId extra is a JSON number appended after page_url, which matches the helper's
        // leading-comma rule.
        bridge(records, "toUserPage", "", ",\"userId\":" + friend.id);
        Intent page = shadowOf(records).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), page.getComponent().getClassName());
        // The default of 0 makes a missing flag_data extra fail this check instead of passing by
        // chance.
        assertEquals(1, page.getIntExtra("flag_data", 0));

        bridge(invite, "goRecord", "#/receive_list?a=1", "");
        open(ReceivingRecordsActivity.class, shadowOf(invite).getNextStartedActivity());

        // The reward page is also started for a result, so it is read from the for-result queue
        // like the invite page.
        bridge(invite, "toReceiveAddr", "#/reward?id=1", "");
        InviteFriendRewardActivity reward = open(InviteFriendRewardActivity.class, shadowOf(invite).getNextStartedActivityForResult().intent);
        // Applying finishes the reward page and starts the success page, so both the finishing
        // check and the success page's intent come from this single call.
        bridge(reward, "toApplySuccess", "#/reward_success?id=1", "");
        assertTrue(reward.isFinishing());
        InviteFriendRewardSuccessActivity success = open(InviteFriendRewardSuccessActivity.class, shadowOf(reward).getNextStartedActivity());
        bridge(success, "goBack", "", "");
        assertTrue(success.isFinishing());

        // Intents that no test step has read are cleared here, so the next intent popped is the
        // share and not an earlier leftover.
        shadowOf(invite).clearNextStartedActivities();
        bridge(invite, "shareTeamToWechat", "#/invite_friend?shareDesc=hi", "");
        // The share leaves the app: the check is only that the intent is aimed at the WeChat
        // package.
        assertEquals("com.tencent.mm", shadowOf(invite).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aCaptainInvitesAFanToTheTeam() {
        // Only the user id matters later, since Profile.team and the follows record both use it.
        User me = TestBackend.login("13900000711");
        User fan = TestBackend.otherUser("13900000712", "粉丝甲");
        JsonObject f = new JsonObject();
        f.addProperty("userId", fan.id);
        f.addProperty("targetId", me.id);
        // The record has userId set to the fan and targetId set to me, so the fan follows me and
        // shows up in my fans list.
        TestBackend.store().list("follows").add(f);
        // joinIdentification 0 means the team does not need approval to join, and the call also
        // stores the team's id in my user info.
        JsonObject team = Profile.team(me, 0);
        TestBackend.login("13900000711"); // again, so the saved user info carries the team

        InviteFriendsActivity screen = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // Confirming before anything is selected must only show a prompt and must not finish the
        // screen.
        Ui.click(screen, R.id.tv_back_to_funtion);
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());

        RecyclerView fans = screen.findViewById(R.id.rv_list);
        // The fans list loads in the background, so the test waits until its first row is bound.
        Ui.idleUntil(() -> fans.findViewHolderForAdapterPosition(0) != null);
        Ui.click(fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_check));
        // The button label counts the selected users as 1 out of the 100 shown on the screen.
        assertEquals("确定(1/100)", ((TextView) screen.findViewById(R.id.tv_back_to_funtion)).getText().toString());
        Ui.click(screen, R.id.tv_back_to_funtion);
        // The screen finishes after the invitation is sent, so waiting for that also waits for the
        // backend to reply.
        Ui.idleUntil(screen::isFinishing);
        // The team object returned by Profile.team is the same instance added to the store's teams
        // list, so the backend's update to invited can be read through it.
        assertEquals(fan.id, team.getAsJsonArray("invited").get(0).getAsInt());
    }
}
