package com.lordeto.wogen.warzone;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The war zone tab shows the chosen war zone's teams, guides and venues. */
@RunWith(RobolectricTestRunner.class)
public class WarZoneTabTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void showsTeamsGuidesAndTheVenuesOfTheChosenWarZoneAndArea() {
        TestBackend.login(Teams.user());
        // The city picker leaves the chosen city (war zone 1, 北京) in the cache.
        WarZoneListInfo.cityList beijing = new Gson().fromJson("{\"id\":101,\"name\":\"北京市\",\"war_zone_id\":1}",
                WarZoneListInfo.cityList.class);
        CacheCity city = new CacheCity();
        city.setHistoryCityList(new ArrayList<>());
        city.setSelectCity(beijing);
        PreferencesUtil.getInstance().cacheCity(RuntimeEnvironment.getApplication(), city);

        // The user has allowed location, which the lists ask for before they reload.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.ll_battle_circle).performClick();
        Ui.idleUntil(() -> host.findViewById(R.id.rv_wzt_recommend_team) != null);
        View root = host.getWindow().getDecorView();

        // Teams: the recommended row and the sorted list both show the seed team.
        Screens.waitFor(root.findViewById(R.id.rv_wzt_recommend_team), "北京朝阳救援队");
        Screens.waitFor(root.findViewById(R.id.rv_wzt_find_team), "北京朝阳救援队");
        // Guides: the newest guide heads the guide page.
        List<JsonObject> raiders = TestBackend.store().list("raiders");
        String newest = raiders.get(raiders.size() - 1).get("title").getAsString();
        Screens.waitFor(root.findViewById(R.id.tv_item_raiders_one_one_title), newest);
        // Venues of war zone 1 only (the list's rows: the generated layout leaves the list no
        // height, so its adapter is read).
        RecyclerView venues = root.findViewById(R.id.nsv_fwzt);
        Screens.waitForItem(venues, "朝阳真人CS基地");
        Screens.waitForItem(venues, "海淀彩弹竞技场");
        assertFalse(Screens.lists(venues, "浦东战术训练营"));

        // Choosing the area 海淀区 in the location popup narrows the venues to it.
        root.findViewById(R.id.ll_fwzt_location).performClick();
        PopupWindow popup = Ui.latestPopup();
        assertNotNull(popup);
        Screens.waitForRow(popup.getContentView().findViewById(R.id.rv_area), "海淀区").performClick();
        Ui.idleUntil(() -> !Screens.lists(venues, "朝阳真人CS基地"));
        Screens.waitForItem(venues, "海淀彩弹竞技场");
    }
}
