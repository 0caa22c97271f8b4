/*
 * Checks that the city picker offers the GPS city, keeps a picked city and moves the city map to
 * it. A Shenzhen user first posts with their location shown, then the phone is given a Shanghai
 * fix so MainActivity caches Shanghai as the GPS city. The city map's title opens
 * AddressSelectActivity, where Shenzhen is picked from the S group; the test then checks the
 * cached selection and history, the result handed back, and that the map, given that result, shows
 * the picked city and two markers, one at the post's position.
 */
package com.lordeto.wogen.venues;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.AddressSelectActivity;
import com.lordeto.wogen.ui.activity.CityPositioningActivity;
import com.lordeto.wogen.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CitySelectTest {

    @Test
    public void theGpsCityIsOfferedAndAPickedCityIsKeptAndShownOnTheCityMap() throws Exception {
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // Someone in Shenzhen (war zone 4), who skipped completing the profile, shows their place on a post.
        User poster = TestBackend.registeredUser("13900000702", "pw123456");
        poster.info.addProperty("areaId", 4);
        new OkHttpClient().newCall(new Request.Builder().url(TestBackend.start().baseUrl() + "api/dynamic/pushDynamic")
                .header("token", TestBackend.store().newToken(poster))
                .post(new FormBody.Builder().add("content", "福田集合").add("show_location", "1")
                        .add("latitude", "22.5431").add("longitude", "114.0596").build()).build()).execute().close();

        // The phone is in Shanghai; the main screen caches the city the location stand-in names.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is timestamped now so it reads as a current last-known location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2336);
        here.setLongitude(121.4753);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Setting up MainActivity makes it cache the located city; the wait is needed because the
        // city arrives asynchronously.
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.idleUntil(() -> PreferencesUtil.getInstance().getCity(context).getGpsCity() != null);

        CityPositioningActivity map = Robolectric.buildActivity(CityPositioningActivity.class).setup().get();
        // Tapping the map's title starts the city picker, whose intent is taken here and used to
        // open it.
        map.findViewById(R.id.ll_head_title).performClick();
        Intent pick = shadowOf(map).getNextStartedActivity();
        AddressSelectActivity activity = Robolectric.buildActivity(AddressSelectActivity.class, pick).setup().get();
        // The picker shows the GPS city MainActivity cached from the Shanghai fix.
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        RecyclerView picker = activity.findViewById(R.id.rv_city_picker);
        // History, then the letters that have cities: B (北京), G (广州), S (上海, 深圳).
        Ui.idleUntil(() -> picker.getAdapter().getItemCount() == 4);

        // Position 3 is the S group (history 0, B 1, G 2, S 3); inside it, index 1 is 深圳 after 上海.
        View s = Ui.boundItemView(picker, 3);
        assertEquals("S", ((TextView) s.findViewById(R.id.tv_city_title)).getText().toString());
        // Clicking the bound row, though it is not laid out in the list, is enough for the picker
        // to save the city and finish.
        Ui.boundItemView((RecyclerView) s.findViewById(R.id.rv_city_list), 1).performClick();

        CacheCity kept = PreferencesUtil.getInstance().getCity(context);
        assertEquals("深圳市", kept.getSelectCity().getName());
        // War zone 4 matches the areaId given to the poster, which the map relies on to find the
        // post.
        assertEquals(Integer.valueOf(4), kept.getSelectCity().getWar_zone_id());
        assertEquals("深圳市", kept.getHistoryCityList().get(0).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Back on the city map: its title and the people on it are those of the picked city.
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, null);
        // The map's title view is read through its field once the picker's result is delivered.
        assertEquals("深圳市", map.mTvHeadTitle.getText().toString());
        MapView mapView = map.findViewById(R.id.mv_map);
        Ui.idleUntil(() -> mapView.getMap().getMarkers().size() == 2);
        assertEquals(22.5431, mapView.getMap().getMarkers().get(1).getPosition().latitude, 1e-6);
    }
}
