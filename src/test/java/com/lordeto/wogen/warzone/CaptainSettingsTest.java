/*
 * Drives the team captain's and a member's settings screens against the test backend, then checks
 * both the stored team record and a newly built settings screen. setUp starts the backend, creates
 * a user who captains a new team and logs that user in, so every test begins as captain; the
 * member test logs in a second user on top. Robolectric does not launch started activities, so
 * each sub-screen is built by hand from the intent the settings screen fired, and its result is
 * handed back with receiveResult. Waits go through Ui.idleUntil, which runs until the given
 * condition holds.
 */
package com.lordeto.wogen.warzone;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.TransferCaptainActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetNameActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetWriteToNewActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamMemberSetActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The captain's settings are stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class CaptainSettingsTest {

    /**
     * Rebuilt by setUp for every test. The assertions read the team object directly, so they
     * depend on it being the record the backend changes.
     */
    private User captain;
    private JsonObject team;

    @Before
    public void setUp() {
        // The backend is started before any user or team is made, and the login comes last because
        // it needs the user.
        TestBackend.start();
        captain = Teams.user();
        team = Teams.team(captain);
        TestBackend.login(captain);
    }

    @Test
    public void nameWelcomeTextAddressAndSwitchesAreStoredAndShownAgain() {
        // Clearing the region first means the later wait for a non-empty region can only pass once
        // the address pick has been stored, not because of a seeded value.
        team.addProperty("region", "");
        Activity settings = Robolectric.buildActivity(WarZoneTeamCaptainSetActivity.class).setup().get();
        // The team name showing means the screen's team load has finished, so the clicks below act
        // on a filled-in screen.
        Ui.idleUntil(() -> Ui.text(settings, R.id.tv_wztsc_team_nick).equals(team.get("name").getAsString()));

        settings.findViewById(R.id.ll_wztsc_team_nick).performClick();
        // Takes the intent that the click on the name row started; the name screen is then built
        // from it by hand.
        Intent toName = Ui.nextStartedIntent(settings, WarZoneTeamCaptainSetNameActivity.class);
        Activity name = Robolectric.buildActivity(WarZoneTeamCaptainSetNameActivity.class, toName).setup().get();
        ((EditText) name.findViewById(R.id.et_modify_team_name)).setText("改名救援队" + captain.id);
        // The button with this id is the screen's save action; the screen finishing is the sign
        // that the save is done.
        name.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(name::isFinishing);
        // Back on the settings, which reload the team after every result.
        shadowOf(settings).receiveResult(toName, Activity.RESULT_CANCELED, null);
        // The label only changes after the reload that follows the result, so this wait shows the
        // new name was stored and read back.
        Ui.idleUntil(() -> Ui.text(settings, R.id.tv_wztsc_team_nick).equals("改名救援队" + captain.id));

        settings.findViewById(R.id.ll_wztsc_team_write_to_new).performClick();
        Intent toWelcome = Ui.nextStartedIntent(settings, WarZoneTeamCaptainSetWriteToNewActivity.class);
        Activity welcome = Robolectric.buildActivity(WarZoneTeamCaptainSetWriteToNewActivity.class, toWelcome).setup().get();
        ((EditText) welcome.findViewById(R.id.et_modify_team_write_to_new)).setText("欢迎新人");
        welcome.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(welcome::isFinishing);
        // No wait on the welcome label here: the welcome text is checked against the team record
        // at the end instead.
        shadowOf(settings).receiveResult(toWelcome, Activity.RESULT_CANCELED, null);

        settings.findViewById(R.id.ll_wztsc_team_address).performClick();
        // The address picker opens inside the settings window, so its confirm view can be found
        // from the activity once the picker is shown.
        Ui.idleUntil(() -> settings.findViewById(R.id.tv_wztac_confirm) != null);
        // Confirming without turning the wheel keeps the default entries, which the assertion
        // below expects to be 北京市,北京市,朝阳区.
        settings.findViewById(R.id.tv_wztac_confirm).performClick();
        ((Switch) settings.findViewById(R.id.sw_wztsc_team_join_check)).performClick();
        // Waits until both the switch value (1 when checked) and the picked region have reached
        // the team record.
        Ui.idleUntil(() -> team.get("joinIdentification").getAsInt() == 1 && !team.get("region").getAsString().isEmpty());

        assertEquals("改名救援队" + captain.id, team.get("name").getAsString());
        assertEquals("欢迎新人", team.get("newcomerContent").getAsString());
        // The region is stored as province, city and county joined by commas.
        assertEquals("北京市,北京市,朝阳区", team.get("region").getAsString());
        // Shown again on a new settings screen.
        Activity again = Robolectric.buildActivity(WarZoneTeamCaptainSetActivity.class).setup().get();
        // A fresh screen has to load everything from the backend, so matching values here prove
        // storage rather than views left over from before.
        Ui.idleUntil(() -> Ui.text(again, R.id.tv_wztsc_team_nick).equals("改名救援队" + captain.id));
        // The same region is shown with its commas dropped: 北京市,北京市,朝阳区 becomes 北京市北京市朝阳区.
        assertEquals("北京市北京市朝阳区", Ui.text(again, R.id.tv_wztsc_team_address));
        assertEquals(true, ((Switch) again.findViewById(R.id.sw_wztsc_team_join_check)).isChecked());
    }

    @Test
    public void theAddressPickerSendsTheCountyOfTheChosenProvincesCity() {
        // The selection below depends on the region data that Teams.withMunicipalities sets up
        // around the body.
        Teams.withMunicipalities(() -> {
            Activity settings = Robolectric.buildActivity(WarZoneTeamCaptainSetActivity.class).setup().get();
            settings.findViewById(R.id.ll_wztsc_team_address).performClick();
            Ui.idleUntil(() -> settings.findViewById(R.id.tv_wztac_confirm) != null);
            ((WheelView) settings.findViewById(R.id.main_wheelview)).setSelection(3);
            Ui.click(settings, R.id.tv_wztac_confirm);
            Ui.idleUntil(() -> team.get("region").getAsString().equals("天津市,市辖区,和平区"));
            assertEquals("天津市市辖区和平区", Ui.text(settings, R.id.tv_wztsc_team_address));
        });
    }

    @Test
    public void memberSettingsSwitchesAreStoredAndShownAgain() {
        // A plain member of the captain's team, logged in in place of the captain.
        User member = Teams.user();
        Teams.add(team, member, Teams.MEMBER);
        TestBackend.login(member);
        Activity settings = Robolectric.buildActivity(WarZoneTeamMemberSetActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.text(settings, R.id.tv_wztsm_team_name).equals(team.get("name").getAsString()));

        ((Switch) settings.findViewById(R.id.sw_wztsm_team_message_notify)).performClick();
        // The tap turns notifications off, so the stored flag must go from on to 0.
        Ui.idleUntil(() -> Teams.member(team, member).get("messageNotify").getAsInt() == 0);
        // Turning notifications off leaves the member's data hidden.
        assertEquals(1, Teams.member(team, member).get("userPagehomeShow").getAsInt());
        // A new member settings screen has to read the switch state back from the backend.
        Activity again = Robolectric.buildActivity(WarZoneTeamMemberSetActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.text(again, R.id.tv_wztsm_team_name).equals(team.get("name").getAsString()));
        assertEquals(false, ((Switch) again.findViewById(R.id.sw_wztsm_team_message_notify)).isChecked());
    }

    // Rule: the captain leaves only as the last member; with members, leaving leads to the transfer.
    @Test
    public void captainWithMembersIsSentToTransferInsteadOfLeaving() {
        // One extra member is enough to stop the captain from being the last member.
        Teams.add(team, Teams.user(), Teams.MEMBER);
        Activity settings = Robolectric.buildActivity(WarZoneTeamCaptainSetActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.text(settings, R.id.tv_wztsc_team_nick).equals(team.get("name").getAsString()));

        settings.findViewById(R.id.tv_wztsc_team_logout).performClick();
        // Leaving first asks for confirmation in a dialog, so the test waits until that dialog is
        // showing.
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_blacklist_confirm).performClick();
        // The confirm starts the transfer screen instead of removing the captain.
        Ui.nextStartedIntent(settings, TransferCaptainActivity.class);
        // The captain's role in the team is unchanged after the confirm.
        assertEquals(Teams.CAPTAIN, Teams.type(team, captain));
    }
}
