/*
 * Hosts the activity list fragments and waits for their lists to fill from TestBackend. The
 * same-city tab takes its city either from the logged-in user's area or, for a visitor, from the
 * city cached through PreferencesUtil. It pages ten rows at a time. The tests load more, refresh,
 * and open both the ended activities and an item's detail. shown serialises the adapter's data
 * with Gson, so a title can be found whichever field holds it.
 */
package com.lordeto.wogen.events;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivitySameCityAdapter;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityEndActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.fragment.ActivityActivityFragment;
import com.lordeto.wogen.ui.fragment.ActivitySameCityFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activity tab lists the stand-in's activities (same city by war zone, paged; official ones). */
@RunWith(RobolectricTestRunner.class)
public class ActivityTabTest {

    @Test
    public void sameCityPagesRefreshesAndOpensTheEndedOnes() {
        // A user of war zone 1 (北京市), whose city the tab lists.
        User owner = TestBackend.registeredUser("13900000101", "pw123456");
        // Area id and name are added to the user's info before login, so the profile the app saves
        // carries the war zone the tab queries.
        owner.info.addProperty("areaId", 1);
        owner.info.addProperty("areaName", "北京市");
        TestBackend.login(owner);
        // Eleven activities fill the first page of ten and leave one for the next page.
        for (int i = 0; i < 11; i++) {
            Events.newActivity(owner, "同城周末集合" + i, "0.00", 86400);
        }
        ActivitySameCityFragment tab = Ui.hostFragment(new ActivitySameCityFragment());
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.rv_same_city_activity);
        SmartRefreshLayout refresh = (SmartRefreshLayout) tab.getView().findViewById(R.id.smartrefreshlayout_find_hot);
        Ui.idleUntil(() -> Events.rows(list) == 10);
        // The activity created last, index 10, is expected among the first page's rows.
        assertTrue(shown(list).contains("同城周末集合10"));

        // Loading more must take the list past ten rows. A refresh after one more activity is
        // added must bring it back to a single page of ten containing the new one, so a refresh
        // replaces rather than appends.
        refresh.autoLoadMore();
        Ui.idleUntil(() -> Events.rows(list) > 10);
        Events.newActivity(owner, "刷新后的新活动", "0.00", 86400);
        refresh.autoRefresh();
        Ui.idleUntil(() -> shown(list).contains("刷新后的新活动"));
        assertEquals(10, Events.rows(list));

        // The ended-activities link starts ActivityEndActivity from the hosting activity.
        tab.getView().findViewById(R.id.ll_same_city_view_end_activity).performClick();
        assertEquals(ActivityEndActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitorWhoChoseACityOpensASameCityActivity() {
        User owner = TestBackend.registeredUser("13900000103", "pw123456");
        int id = Events.newActivity(owner, "游客看到的活动", "0.00", 86400);
        // Nobody is logged in; the city picker left the chosen city (war zone 1) in the cache.
        CacheCity city = new CacheCity();
        city.setHistoryCityList(new ArrayList<>());
        // The city is parsed from JSON into the picker's own city type, so the cache holds the
        // same kind of object the picker saves.
        city.setSelectCity(new Gson().fromJson("{\"id\":101,\"name\":\"北京市\",\"war_zone_id\":1}",
                WarZoneListInfo.cityList.class));
        PreferencesUtil.getInstance().cacheCity(RuntimeEnvironment.getApplication(), city);
        ActivitySameCityFragment tab = Ui.hostFragment(new ActivitySameCityFragment());
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.rv_same_city_activity);
        // The adapter may still be null right after hosting, so it is checked before shown casts
        // and reads it.
        Ui.idleUntil(() -> list.getAdapter() != null && shown(list).contains("游客看到的活动"));

        // Clicks the first bound row. The detail screen must receive the activity id as a string
        // extra.
        Ui.click(Ui.boundItemView(list, 0).findViewById(R.id.rtl_item_activity_small));
        Intent detail = Ui.nextStartedIntent(tab.getActivity(), OrdinaryActivityDetailActivity.class);
        assertEquals(String.valueOf(id), detail.getStringExtra("id_data"));
    }

    private static String shown(RecyclerView list) {
        // Casts to the same-city adapter, so this helper only suits that tab's list.
        return new Gson().toJson(((ActivitySameCityAdapter) list.getAdapter()).getData());
    }

    @Test
    public void officialTabListsTheSystemActivities() {
        TestBackend.login("13900000102");
        ActivityActivityFragment tab = Ui.hostFragment(new ActivityActivityFragment());
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Events.rows(list) > 0);
        // The official list's adapter is only known here as a BaseQuickAdapter, so its data is
        // read through the wildcard type.
        assertTrue(new Gson().toJson(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
                .contains("沃根官方新春对抗赛"));
    }
}
