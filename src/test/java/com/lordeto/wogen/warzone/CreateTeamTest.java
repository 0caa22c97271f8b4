/*
 * Walks a new user through the two team-creation screens: a cover from the gallery, a name and
 * intro, then address, war zone, country and camp pickers, then the leader's personal details on
 * step two. It then checks the success screen and the team that was stored. showPicker and pick
 * open the step-one pickers. Each later screen is built by hand from the intent the earlier screen
 * started, because Robolectric does not launch it.
 */
package com.lordeto.wogen.warzone;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.WarZoneCreatTeamSuccessActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCreatOneActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCreatTwoActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Creating a team in two steps; the team is then the user's, in the chosen war zone. */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {

    /**
     * Only the backend is started here; each test logs in its own fresh user.
     */
    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Opens a picker of step one, once its list has come. */
    private static void showPicker(Activity one, int labelId, int confirmId) {
        // The click sits inside the wait loop, so it is repeated until the confirm view exists and
        // is shown; this covers a picker whose list has not yet arrived.
        Ui.idleUntil(() -> {
            one.findViewById(labelId).performClick();
            // Runs the work the click posted to the main thread before the confirm view is looked
            // for.
            shadowOf(Looper.getMainLooper()).idle();
            View confirm = one.findViewById(confirmId);
            return confirm != null && confirm.isShown();
        });
    }

    /** Opens a picker of step one and confirms the first entry. */
    private static void pick(Activity one, int labelId, int confirmId) {
        showPicker(one, labelId, confirmId);
        // Confirming right after opening keeps the first entry of every wheel.
        one.findViewById(confirmId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepsOneAndTwoCreateTheTeamAndOpenTheSuccessScreen() throws IOException {
        User me = TestBackend.login(Teams.user());
        Activity one = Robolectric.buildActivity(WarZoneTeamCreatOneActivity.class).setup().get();

        // The cover comes from the gallery picker and is uploaded.
        Gallery.put("cover.jpg", 40, 30);
        one.findViewById(R.id.iv_wztco_cover).performClick();
        Gallery.pick(one, "cover.jpg");

        ((EditText) one.findViewById(R.id.et_wztco_name)).setText("新建救援队" + me.id);
        ((EditText) one.findViewById(R.id.et_wztco_introduce)).setText("我们的介绍");
        // With first entries everywhere, the address becomes 北京市,北京市,朝阳区 and the war zone id 1, as
        // asserted at the end.
        pick(one, R.id.tv_wztco_address, R.id.tv_wztac_confirm);
        pick(one, R.id.tv_wztco_war_zone, R.id.tv_war_zone_choose_confirm);
        // War zone and country use the same confirm id, because the same kind of chooser serves
        // both.
        pick(one, R.id.tv_wztco_country, R.id.tv_war_zone_choose_confirm);
        one.findViewById(R.id.tv_wztco_camp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The camp choice comes up as a popup window rather than a view in the activity.
        PopupWindow camps = Ui.latestPopup();
        camps.getContentView().findViewById(R.id.tv_pop_choose_camp_1).performClick();

        // "下一步" once the cover upload has landed.
        Ui.idleUntil(() -> {
            one.findViewById(R.id.tv_back_to_funtion).performClick();
            // peek leaves the started intent queued, so nextStartedIntent below can still take it.
            return shadowOf(one).peekNextStartedActivity() != null;
        });
        Intent toTwo = Ui.nextStartedIntent(one, WarZoneTeamCreatTwoActivity.class);
        Activity two = Robolectric.buildActivity(WarZoneTeamCreatTwoActivity.class, toTwo).setup().get();
        ((EditText) two.findViewById(R.id.et_wztct_real_name)).setText("张三");
        ((EditText) two.findViewById(R.id.et_wztct_phone)).setText("13800138000");
        ((EditText) two.findViewById(R.id.et_wztct_email)).setText("zs@example.com");
        ((EditText) two.findViewById(R.id.et_wztct_id_card)).setText("110101199001011234");
        // Submits step two, which is expected to create the team and start the success screen.
        two.findViewById(R.id.tv_back_to_funtion).performClick();

        Intent success = Ui.nextStartedIntent(two, WarZoneCreatTeamSuccessActivity.class);
        Activity done = Robolectric.buildActivity(WarZoneCreatTeamSuccessActivity.class, success).setup().get();
        // Waits on the success screen for both the team name and the province text.
        Screens.waitFor(done.getWindow().getDecorView(), "新建救援队" + me.id);
        Screens.waitFor(done.getWindow().getDecorView(), "北京市");
        // The name holds the user's id, so it picks out this test's team; get() throws if no such
        // team was stored.
        JsonObject team = TestBackend.store().list("teams").stream()
                .filter(t -> t.get("name").getAsString().equals("新建救援队" + me.id)).findFirst().get();
        assertEquals(Teams.CAPTAIN, Teams.type(team, me));
        assertEquals(1, team.get("warzoneId").getAsInt());
        assertEquals("北京市,北京市,朝阳区", team.get("region").getAsString());
        assertEquals("张三", team.getAsJsonObject("leader").get("realName").getAsString());
        // The user's own info now points at the new team.
        assertEquals(Teams.id(team), me.info.get("teamId").getAsInt());
    }

    @Test
    public void theAddressPickerShowsTheCountiesOfTheChosenProvincesCity() {
        TestBackend.login(Teams.user());
        Teams.withMunicipalities(() -> {
            Activity one = Robolectric.buildActivity(WarZoneTeamCreatOneActivity.class).setup().get();
            // Same picker as the first test, opened with the retrying helper.
            showPicker(one, R.id.tv_wztco_address, R.id.tv_wztac_confirm);
            ((WheelView) one.findViewById(R.id.main_wheelview)).setSelection(3);
            Ui.click(one, R.id.tv_wztac_confirm);
            // The label shows the picked province, its city and the first county joined with no
            // separators.
            assertEquals("天津市市辖区和平区", Ui.text(one, R.id.tv_wztco_address));
        });
    }
}
