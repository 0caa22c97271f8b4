/*
 * Exercises the team member screens: the plain list and its search, the captain's manager screen,
 * titles, the blacklist, members' WeChat numbers and the captaincy transfer. The role rules behind
 * them are checked against the stored team. setUp starts the backend and makes a captained team
 * without logging anyone in, so each test adds members through member() and then logs in its
 * chosen viewer. Row actions go through manage(), which finds a member's row by nickname, opens
 * its "..." sheet and clicks one entry.
 */
package com.lordeto.wogen.warzone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MemberWeChatActivity;
import com.lordeto.wogen.ui.activity.TeamBlacklistActivity;
import com.lordeto.wogen.ui.activity.TeamMemberActivity;
import com.lordeto.wogen.ui.activity.SetTitleActivity;
import com.lordeto.wogen.ui.activity.TeamMemberManagerActivity;
import com.lordeto.wogen.ui.activity.TransferCaptainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The members of a team, managed by its captain, and the rules this rests on. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest {

    /**
     * Reset by setUp; tests check roles, titles and the blacklist on the team object.
     */
    private User captain;
    private JsonObject team;

    @Before
    public void setUp() {
        TestBackend.start();
        captain = Teams.user();
        team = Teams.team(captain);
    }

    /**
     * Creates a user and adds them to the team with the given role, for example Teams.MEMBER or
     * Teams.VICE_CAPTAIN.
     */
    private User member(int type) {
        User u = Teams.user();
        Teams.add(team, u, type);
        return u;
    }

    /** Clicks the "..." of the member's row, then an entry of the sheet that opens. */
    private static void manage(Activity screen, User who, int entryId) {
        // clickInRow scrolls the list row by row until one shows the nickname, so members that
        // start off screen are still reached.
        Screens.clickInRow(screen.findViewById(R.id.rv_list), who.nickname(), R.id.tv_right);
        // The sheet opened by the "..." is the latest popup, so the entry is looked up in its
        // content view.
        PopupWindow sheet = Ui.latestPopup();
        sheet.getContentView().findViewById(entryId).performClick();
    }

    @Test
    public void memberListShowsTheMembersAndSearchesThemByName() {
        User one = member(Teams.MEMBER);
        User two = member(Teams.MEMBER);
        TestBackend.login(one);
        Intent intent = new Intent();
        intent.putExtra("intent_key_detail", (long) Teams.id(team));
        Activity screen = Robolectric.buildActivity(TeamMemberActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Both rows must be showing before the search, so the captain's row vanishing afterwards
        // can only come from the search.
        Screens.waitForRow(list, captain.nickname());
        Screens.waitForRow(list, two.nickname());

        ((EditText) screen.findViewById(R.id.et_search_input)).setText(two.nickname());
        screen.findViewById(R.id.tv_search_to_search).performClick();
        // Searching by member two's nickname leaves the captain out of the list.
        Ui.idleUntil(() -> Screens.row(list, captain.nickname()) == null);
        Screens.waitForRow(list, two.nickname());
    }

    @Test
    public void captainNamesViceCaptainRemovesAndBlacklistsMembers() {
        User vice = member(Teams.MEMBER);
        User out = member(Teams.MEMBER);
        User black = member(Teams.MEMBER);
        TestBackend.login(captain);
        Activity screen = Robolectric.buildActivity(TeamMemberManagerActivity.class).setup().get();

        manage(screen, vice, R.id.tv_set_vice_captain);
        // Each change is awaited in the stored team before the next one, so the sheets are opened
        // one at a time.
        Ui.idleUntil(() -> Teams.type(team, vice) == Teams.VICE_CAPTAIN);
        manage(screen, out, R.id.tv_delete);
        // A type of -1 means the user is no longer in the team.
        Ui.idleUntil(() -> Teams.type(team, out) == -1);
        manage(screen, black, R.id.tv_add_black_list);
        Ui.idleUntil(() -> Teams.blacklisted(team, black));
        // Blacklisting also removes the user from the team.
        assertEquals(-1, Teams.type(team, black));
        // The list is reloaded after each change: the removed members are gone from it.
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Ui.idleUntil(() -> Screens.row(list, out.nickname()) == null && Screens.row(list, black.nickname()) == null);
    }

    @Test
    public void captainSetsAndCancelsAMemberTitle() {
        User titled = member(Teams.MEMBER);
        TestBackend.login(captain);
        Activity screen = Robolectric.buildActivity(TeamMemberManagerActivity.class).setup().get();

        manage(screen, titled, R.id.tv_set_title);
        Intent toTitle = Ui.nextStartedIntent(screen, SetTitleActivity.class);
        Activity title = Robolectric.buildActivity(SetTitleActivity.class, toTitle).setup().get();
        ((EditText) title.findViewById(R.id.et_title)).setText("突击手");
        title.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(title::isFinishing);
        // The title is stored by the time the title screen finishes, before the manager screen
        // gets any result.
        assertEquals("突击手", Teams.member(team, titled).get("title").getAsString());
        // The RESULT_OK handed back is what makes the manager screen reload, after which the new
        // title shows in the list.
        shadowOf(screen).receiveResult(toTitle, Activity.RESULT_OK, null);
        Screens.waitForRow(screen.findViewById(R.id.rv_list), "突击手");

        // Choosing the title entry again for a member who has one cancels it without opening the
        // title screen; the stored title becomes empty.
        manage(screen, titled, R.id.tv_set_title);
        Ui.idleUntil(() -> Teams.member(team, titled).get("title").getAsString().isEmpty());
    }

    @Test
    public void blacklistScreenTakesAUserOffTheBlacklist() {
        User black = Teams.user();
        // The user is put on the blacklist directly in the team record without ever joining.
        team.getAsJsonArray("blacklist").add(black.id);
        TestBackend.login(captain);
        Activity screen = Robolectric.buildActivity(TeamBlacklistActivity.class).setup().get();

        Screens.clickInRow(screen.findViewById(R.id.rv_list), black.nickname(), R.id.tv_right);
        // Taking a user off the blacklist asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_blacklist_confirm).performClick();
        Ui.idleUntil(() -> !Teams.blacklisted(team, black));
    }

    @Test
    public void memberWeChatScreenShowsTheNumbers() {
        User withWechat = member(Teams.MEMBER);
        // Only the first member gets a WeChat number; the second shows the placeholder 未填写.
        withWechat.info.addProperty("wechat", "wx_" + withWechat.id);
        User without = member(Teams.MEMBER);
        TestBackend.login(captain);
        Activity screen = Robolectric.buildActivity(MemberWeChatActivity.class).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_list);
        Screens.waitForRow(list, "wx_" + withWechat.id);
        // The placeholder is looked for inside that member's own row, not anywhere on the screen.
        assertTrue(Ui.findExactText(Screens.waitForRow(list, without.nickname()), "未填写") != null);
    }

    @Test
    public void captainHandsTheCaptaincyOn() {
        User next = member(Teams.MEMBER);
        TestBackend.login(captain);
        Activity screen = Robolectric.buildActivity(TransferCaptainActivity.class).setup().get();

        Screens.clickInRow(screen.findViewById(R.id.rv_list), next.nickname(), R.id.tv_right);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_pop_blacklist_confirm).performClick();
        // The transfer screen finishes once the handover is done, so that is the wait signal.
        Ui.idleUntil(screen::isFinishing);
        assertEquals(Teams.CAPTAIN, Teams.type(team, next));
        // The roles are swapped: the old captain stays on as a plain member.
        assertEquals(Teams.MEMBER, Teams.type(team, captain));
    }

    // Rule: only the captain and vice-captains manage, and a vice-captain only plain members.
    @Test
    public void aViceCaptainCannotRemoveAnotherViceCaptain() {
        User vice = member(Teams.VICE_CAPTAIN);
        User otherVice = member(Teams.VICE_CAPTAIN);
        // The acting user is a vice-captain, not the captain.
        TestBackend.login(vice);
        Activity screen = Robolectric.buildActivity(TeamMemberManagerActivity.class).setup().get();

        manage(screen, otherVice, R.id.tv_delete);
        // The refusal shows as a toast, and the target keeps the vice-captain role.
        Ui.awaitToast("没有权限");
        assertEquals(Teams.VICE_CAPTAIN, Teams.type(team, otherVice));
    }
}
