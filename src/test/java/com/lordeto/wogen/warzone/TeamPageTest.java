/*
 * Opens a team's page as a user who is not yet a member and plays its web script by calling the
 * app's bridge directly. The page must open the QR code, contribution, leaderboard and
 * monthly-activity screens, and it handles joining. teamPage starts the page with the ids in its
 * extras, page() invokes a bridge method, and loads() checks the address each web screen loaded.
 * Joining goes through the application screen; leaving goes through the member settings; a
 * blacklisted user is refused with a toast.
 */
package com.lordeto.wogen.warzone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ApplyForVerificationActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamContributionActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamMemberSetActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamQRCodeActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamRecommendMoreActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamLeaderboardActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamMonthActivityInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team's page, its QR code and hybrid pages, joining and leaving a team. */
@RunWith(RobolectricTestRunner.class)
public class TeamPageTest {

    private JsonObject team;

    @Before
    public void setUp() {
        TestBackend.start();
        // The team's captain is a separate fresh user, so the viewer in each test is never the
        // captain.
        team = Teams.team(Teams.user());
    }

    /**
     * isJoin and usertype go in as plain ints under the keys shown; every test passes isJoin 0.
     */
    private Activity teamPage(User viewer, int isJoin) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putInt("userid_data", viewer.id);
        extras.putInt("teamid_data", Teams.id(team));
        extras.putInt("isjoin_data", isJoin);
        extras.putInt("usertype_data", 0);
        intent.putExtras(extras);
        return Robolectric.buildActivity(WarZoneTeamDetailActivity.class, intent).setup().get();
    }

    /** Plays the page: calls the app's bridge as the page's script would. */
    private static void page(Activity screen, String method, String json) {
        // The bridge object is the JavaScript interface the web view registered under
        // BridgeWebView.BRIDGE_NAME, fetched through the web view's shadow.
        WebView web = screen.findViewById(R.id.main_webView);
        ((BridgeWebView.Bridge) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME))
                .call(method, json == null ? null : new String[]{json});
    }

    /** Checks that the screen's web view loaded a page whose address holds each part. */
    private static void loads(Activity screen, String... parts) {
        WebView web = screen.findViewById(R.id.main_webView);
        // Waits until the view has loaded any address, then checks all parts against that last
        // one.
        Ui.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        for (String part : parts) {
            // The address is the failure message, so a mismatch shows what was really loaded.
            assertTrue(url, url.contains(part));
        }
    }

    @Test
    public void teamPageOpensItsQrCodeAndMoreRecommendedTeams() {
        User me = TestBackend.login(Teams.user());
        Activity page = teamPage(me, 0);
        // The page's address carries the team id.
        loads(page, "teamId=" + Teams.id(team));

        page(page, "toTeamCode", "{\"page_url\":\"#/team_card\"}");
        Activity qr = Ui.openNextStartedActivity(page, WarZoneTeamQRCodeActivity.class);
        // The QR screen loads the page_url given to the bridge, followed by a query that holds the
        // team id.
        loads(qr, "#/team_card?", "teamId=" + Teams.id(team));

        Activity more = Robolectric.buildActivity(WarZoneTeamRecommendMoreActivity.class).setup().get();
        // The "more" screen is expected to list the seeded team named 北京朝阳救援队.
        Screens.waitFor(more.getWindow().getDecorView(), "北京朝阳救援队");
    }

    @Test
    public void teamPageOpensContributionLeaderboardAndMonthPages() {
        User me = TestBackend.login(Teams.user());
        Activity page = teamPage(me, 0);
        int id = Teams.id(team);

        page(page, "toTeamContribution", "{\"page_url\":\"#/contribution\"}");
        Activity contribution = Ui.openNextStartedActivity(page, WarZoneTeamContributionActivity.class);
        loads(contribution, "#/contribution?", "teamId=" + id);

        // The rankType passed in the bridge call reaches the leaderboard's address as rankType=2.
        page(page, "toRankList", "{\"page_url\":\"#/rank\",\"teamId\":" + id + ",\"rankType\":2}");
        Activity rank = Ui.openNextStartedActivity(page, TeamLeaderboardActivity.class);
        loads(rank, "#/rank?", "teamId=" + id, "rankType=2");

        page(page, "toTeamMonthActivityInfo", "{\"page_url\":\"#/month\",\"teamId\":" + id + "}");
        Activity month = Ui.openNextStartedActivity(page, TeamMonthActivityInfoActivity.class);
        loads(month, "#/month?", "teamId=" + id);
    }

    @Test
    public void userJoinsFromTheTeamPageAndSignsOutInTheMemberSettings() {
        User me = TestBackend.login(Teams.user());
        Activity page = teamPage(me, 0);
        // For a user who has not joined, the settings button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.iv_back_to_funtion).getVisibility());

        // joinTeam takes no arguments, so page() passes a null array.
        page(page, "joinTeam", null);
        Intent applyIntent = Ui.nextStartedIntent(page, ApplyForVerificationActivity.class);
        Activity apply = Robolectric.buildActivity(ApplyForVerificationActivity.class, applyIntent).setup().get();
        ((EditText) apply.findViewById(R.id.et_content)).setText("我想加入");
        apply.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(apply::isFinishing);
        // Submitting the application makes the user a member right away, with no approval step.
        assertEquals(Teams.MEMBER, Teams.type(team, me));
        // Back on the page, the membership is checked again and the settings button shows.
        shadowOf(page).receiveResult(applyIntent, Activity.RESULT_OK, null);
        Ui.idleUntil(() -> page.findViewById(R.id.iv_back_to_funtion).getVisibility() == View.VISIBLE);

        // The tab refreshes the saved UserInfo (now with the team) as the app does on return.
        TestBackend.login(me);
        page.findViewById(R.id.iv_back_to_funtion).performClick();
        Activity settings = Ui.openNextStartedActivity(page, WarZoneTeamMemberSetActivity.class);
        // Leaving asks for confirmation; the member settings screen finishes once the user is out
        // of the team.
        settings.findViewById(R.id.tv_wztsm_team_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_blacklist_confirm).performClick();
        Ui.idleUntil(settings::isFinishing);
        assertEquals(-1, Teams.type(team, me));
    }

    // Rule: a user on the team's blacklist can't join it.
    @Test
    public void blacklistedUserCannotJoin() {
        User me = TestBackend.login(Teams.user());
        // The user is blacklisted before the page is opened.
        team.getAsJsonArray("blacklist").add(me.id);
        Activity page = teamPage(me, 0);

        page(page, "joinTeam", null);
        Activity apply = Ui.openNextStartedActivity(page, ApplyForVerificationActivity.class);
        // Submitting with no text is enough to get the blacklist refusal.
        apply.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.awaitToast("您已被该救援队拉黑，无法加入");
        // The application screen stays open after the refusal, and the user is still not a member.
        assertFalse(apply.isFinishing());
        assertEquals(-1, Teams.type(team, me));
    }
}
