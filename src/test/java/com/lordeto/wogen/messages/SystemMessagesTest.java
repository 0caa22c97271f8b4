/*
 * Robolectric tests cover the system message screens. In the first test, one user creates a team
 * and another asks to join it, which produces a team notice. The test follows that notice from the
 * notices screen into the team message list and accepts it, then checks the stored join log, the
 * applicant's team and the row's buttons. The second test drops the session tokens and expects the
 * assistant messages screen to send the user to log in.
 */
package com.lordeto.wogen.messages;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.MessageSystemAssistantActivity;
import com.lordeto.wogen.ui.activity.MessageSystemTeamActivity;
import com.lordeto.wogen.ui.activity.MessageSystemgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private static JsonObject joinRequest(int teamId) {
        // Returns the first stored join log for the team, or null if there is none. The waits call
        // it again on each pass, so they see status changes as the store is updated.
        for (JsonObject log : TestBackend.store().list("teamUserLogs")) {
            if (log.get("teamId").getAsInt() == teamId) {
                return log;
            }
        }
        return null;
    }

    @Test
    public void theCaptainApprovesAJoinRequestFromTheTeamNotices() {
        User me = TestBackend.login("13700000011");
        User applicant = TestBackend.otherUser("13700000012", "新人小赵");
        // The team id comes from the create reply under data.id. It is used both for the join
        // request and to find that request's log.
        int team = TestBackend.call(me, "/api/team/createTeam", "name", "雪豹救援队", "warzoneId", "1")
                .getAsJsonObject("data").get("id").getAsInt();
        TestBackend.call(applicant, "/api/team/userJoinTeam", "teamId", String.valueOf(team), "description", "想加入");

        MessageSystemgeActivity notices = Robolectric.buildActivity(MessageSystemgeActivity.class).setup().get();
        View teamUnread = notices.findViewById(R.id.tv_system_team_message_unread_number);
        // The unread badge only turns visible once the notice summary has loaded, so the body text
        // is read after this wait.
        Ui.idleUntil(() -> teamUnread.getVisibility() == View.VISIBLE);
        assertEquals("入队申请：新人小赵 申请加入「雪豹救援队」：想加入", Ui.text(notices.getWindow().getDecorView(), R.id.tv_system_team_message_body));
        Ui.click(notices.findViewById(R.id.rtl_system_team_message));
        Intent open = shadowOf(notices).getNextStartedActivity();
        assertEquals(MessageSystemTeamActivity.class.getName(), open.getComponent().getClassName());

        MessageSystemTeamActivity list = Robolectric.buildActivity(MessageSystemTeamActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(rows) == 1);
        Ui.click(Ui.laidOutItemView(rows, 0).findViewById(R.id.tv_item_message_system_team_accept));
        // Waits on the stored log rather than on the screen; status 1 is what the test expects
        // after accepting.
        Ui.idleUntil(() -> joinRequest(team).get("status").getAsInt() == 1);
        Ui.idleUntil(() -> Msg.shows(Ui.laidOutItemView(rows, 0), "已同意"));
        assertEquals(team, applicant.info.get("teamId").getAsInt());
        // Once the request is accepted, the accept button is hidden.
        assertEquals(View.GONE, Ui.laidOutItemView(rows, 0).findViewById(R.id.tv_item_message_system_team_accept).getVisibility());
    }

    @Test
    public void timedOutSessionOnAssistantMessagesGoesToLogIn() {
        User me = TestBackend.login("13700000013");
        // Removes the user's tokens from the store, so the screen's next request finds no valid
        // session.
        TestBackend.store().dropTokens(me);

        MessageSystemAssistantActivity list = Robolectric.buildActivity(MessageSystemAssistantActivity.class).setup().get();
        // peek leaves the intent queued so that the following get can still read it.
        Ui.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
