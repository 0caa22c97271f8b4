/*
 * Robolectric tests of MainActivity as the bottom-bar host, covering its tabs, start-up jump
 * flags, cached location, publish panel with scanner, and the back-key exit. setUp starts the test
 * backend and logs in, and keeps the User so its backend records can be checked later. The helpers
 * build a set-up activity and find a fragment by its simple class name used as a tag, returning it
 * only while it is visible. Another helper pops the class name of the next started Intent. Each
 * test builds its own MainActivity, and a test that navigates further builds the next screen from
 * the captured Intent.
 */
package com.lordeto.wogen.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.FindHotAdapter;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.ToTopEvent;
import com.lordeto.wogen.events.Events;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.fragment.ActivityFragment;
import com.lordeto.wogen.ui.fragment.FindFragment;
import com.lordeto.wogen.ui.fragment.FindSameCityFragment;
import com.lordeto.wogen.ui.fragment.PersonalFragment;
import com.lordeto.wogen.ui.fragment.PushAddFragment;
import com.lordeto.wogen.ui.fragment.WarZoneFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The logged-in account, used to look up its join record after a scan check-in.
     */
    private User user;

    @Before
    public void setUp() {
        TestBackend.start();
        user = TestBackend.login("13900000001");
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity main, Class<? extends Fragment> type) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        // Returns null both when no fragment carries the tag and when the fragment exists but is
        // hidden, so waiting for a non-null result waits for the tab to actually show.
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    private static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Takes the intent off Robolectric's queue, so two calls in a row see two different
        // starts; returns null when nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theFindTabShowsTheStandInsPosts() throws IOException {
        // The post goes straight to the API with the stored token, outside the app's UI, so the
        // find tab must pick it up from the backend when it loads; the wogen.api property supplies
        // the base URL.
        Request post = new Request.Builder().url(System.getProperty("wogen.api") + "api/dynamic/pushDynamic")
                .header("token", PreferencesUtil.getInstance().getToken(RuntimeEnvironment.getApplication()))
                .post(new FormBody.Builder().add("content", "晨跑五公里").add("type", "0").add("dynamic_type", "0").build()).build();
        // execute is synchronous, so the post exists before the activity is built; close releases
        // the response body.
        new OkHttpClient().newCall(post).execute().close();

        MainActivity main = main();
        assertNotNull(shown(main, FindFragment.class));
        RecyclerView hot = main.findViewById(R.id.rv_find_hot_featured_news);
        // Matches against the adapter's data rather than laid-out views, so the check holds even
        // if the row is off-screen.
        Ui.idleUntil(() -> hot.getAdapter() != null && ((FindHotAdapter) hot.getAdapter()).getData().stream()
                .anyMatch(row -> "晨跑五公里".equals(((SelecteDynamicInfo.Rows) row).getContent())));
    }

    /**
     * EventBus subscriber that records each ToTopEvent posted while it is registered; it is static
     * so it can be created without an enclosing test instance.
     */
    public static class TopEvents {
        final List<ToTopEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(ToTopEvent event) {
            events.add(event);
        }
    }

    @Test
    public void theBottomBarSwitchesTabsAndADoubleTapOnFindScrollsToTop() {
        MainActivity main = main();
        main.findViewById(R.id.ll_battle_circle).performClick();
        Ui.idleUntil(() -> shown(main, WarZoneFragment.class) != null);
        main.findViewById(R.id.ll_doing).performClick();
        Ui.idleUntil(() -> shown(main, ActivityFragment.class) != null);
        main.findViewById(R.id.ll_personal).performClick();
        Ui.idleUntil(() -> shown(main, PersonalFragment.class) != null);
        main.findViewById(R.id.ll_find).performClick();
        Ui.idleUntil(() -> shown(main, FindFragment.class) != null);

        // It is registered only once the find tab is already showing, so the earlier tab switches
        // can't add events, and a single event means the repeat tap on the current tab sent it.
        TopEvents top = new TopEvents();
        EventBus.getDefault().register(top);
        try {
            main.findViewById(R.id.ll_find).performClick();
            // EventBus's default POSTING thread mode delivers on the posting thread during post,
            // so the count can be checked right after the click with no idle wait.
            assertEquals(1, top.events.size());
        } finally {
            // The default bus outlives this test, so unregistering in finally keeps the subscriber
            // off it even when the assertion fails.
            EventBus.getDefault().unregister(top);
        }
    }

    private static long copies(MainActivity main, Class<? extends Fragment> type) {
        // Counts every fragment of the type in the activity's manager, so a result above 1 catches
        // a tab that was added twice.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count();
    }

    @Test
    public void theJumpFlagsOpenTheirTabOnStart() {
        // The flag is set before the activity exists, so the main screen must read it during
        // start-up.
        PreferencesUtil.getInstance().persistentJumpTeam(RuntimeEnvironment.getApplication(), 1);
        MainActivity team = main();
        Ui.idleUntil(() -> shown(team, WarZoneFragment.class) != null);
        // The flag is expected back at 0 once used, so a later launch opens the default tab.
        assertEquals(0, PreferencesUtil.getInstance().getJumpTeam(team));
        assertEquals(1, copies(team, WarZoneFragment.class));

        // "More activities" on the find tab's same-city page: a new main screen on the activity
        // tab's same-city page.
        MainActivity main = main();
        FragmentManager findPages = shown(main, FindFragment.class).getChildFragmentManager();
        // The same-city page lives in the find tab's child manager and builds its view later, so
        // the wait requires both the fragment and its view.
        Ui.idleUntil(() -> findPages.getFragments().stream().anyMatch(f -> f instanceof FindSameCityFragment && f.getView() != null));
        findPages.getFragments().stream().filter(f -> f instanceof FindSameCityFragment).findFirst().get()
                .getView().findViewById(R.id.tv_find_same_city_activity_more_pro).performClick();
        // The tap starts a second MainActivity instead of switching tabs in this one, so the later
        // checks run on the newly built screen.
        MainActivity sameCity = Ui.openNextStartedActivity(main, MainActivity.class);
        Ui.idleUntil(() -> shown(sameCity, ActivityFragment.class) != null);
        assertEquals(1, copies(sameCity, ActivityFragment.class));
        ViewPager pages = shown(sameCity, ActivityFragment.class).getView().findViewById(R.id.vp_main_content);
        // 0 here would mean the pager stayed on its default page instead of the same-city page.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void theGpsFixIsCachedAndThePlaceSearchLooksAroundIt() {
        // Coarse location is granted so the app may read the location manager, which returns the
        // last-known location set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location shanghai = new Location(LocationManager.GPS_PROVIDER);
        shanghai.setLatitude(31.2336);
        shanghai.setLongitude(121.4753);
        shanghai.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, shanghai);

        MainActivity main = main();
        // The city is cached in preferences only after start-up, so the test waits for a non-null
        // GPS city before reading its name.
        Ui.idleUntil(() -> PreferencesUtil.getInstance().getCity(main).getGpsCity() != null);
        assertEquals("上海市", PreferencesUtil.getInstance().getCity(main).getGpsCity().getName());

        // The place picker of a new post lists the stand-in's places near the phone, nearest first.
        PushAddressActivity places = Robolectric.buildActivity(PushAddressActivity.class).setup().get();
        RecyclerView list = places.findViewById(R.id.rv_sl_location_list);
        Ui.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("人民广场", Ui.text(Ui.laidOutItemView(list, 0), R.id.tv_location));
    }

    private static PushAddFragment openPublish(MainActivity main) {
        main.findViewById(R.id.ll_center_add).performClick();
        // The panel fragment may be added after the click returns, so the lookup by its simple
        // class name is retried until it appears.
        Ui.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(PushAddFragment.class.getSimpleName()) != null);
        return (PushAddFragment) main.getSupportFragmentManager().findFragmentByTag(PushAddFragment.class.getSimpleName());
    }

    @Test
    public void thePublishButtonOpensPostAndScannerWhenLoggedIn() {
        // Both permissions are granted up front so that neither tap stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = main();
        PushAddFragment publish = openPublish(main);
        // Clears starts left over from building the activity, so nextScreen reads only what the
        // panel's taps start.
        shadowOf(main).clearNextStartedActivities();
        publish.getView().findViewById(R.id.iv_fa_push_dynamic).performClick();
        assertEquals(PushDynamicActivity.class.getName(), nextScreen(main));
        Ui.idleUntil(() -> true);
        publish.getView().findViewById(R.id.iv_fa_push_scan).performClick();
        assertEquals(CaptureActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void thePublishButtonAsksToLogInWhenLoggedOut() {
        MainActivity main = main();
        PushAddFragment publish = openPublish(main);
        // The token is emptied after the panel is open, so the panel was built while logged in and
        // only the tap sees the logged-out state.
        PreferencesUtil.getInstance().persistentToken(main, "");
        shadowOf(main).clearNextStartedActivities();
        publish.getView().findViewById(R.id.iv_fa_push_dynamic).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
    }

    /** Scans with the scanner the panel starts: the stand-in's screen takes the code's text, and its answer goes back. */
    private static void scan(MainActivity main, PushAddFragment publish, String code) {
        // The scan icon starts CaptureActivity, which is then built from the intent it started.
        Ui.click(publish.getView(), R.id.iv_fa_push_scan);
        CaptureActivity capture = Ui.openNextStartedActivity(main, CaptureActivity.class);
        ((EditText) capture.findViewById(android.R.id.edit)).setText(code);
        // button1 finishes the capture screen and sets its result from the text entered.
        capture.findViewById(android.R.id.button1).performClick();
        // Robolectric does not pass results between activities by itself, so the capture's result
        // code and data are delivered to the main screen against the intent that started it.
        shadowOf(main).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void thePublishScannerOpensAUserATeamAndChecksInToAnActivity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        User other = TestBackend.otherUser("13900000002", "扫码球友");
        // The first stored team's id gives a code for a team that exists in the backend.
        int teamId = TestBackend.store().list("teams").get(0).get("id").getAsInt();
        int activityId = Events.enrolledActivity(other);
        MainActivity main = main();
        PushAddFragment publish = openPublish(main);
        shadowOf(main).clearNextStartedActivities();

        // The code the other user's card shows (MyCardFragment).
        scan(main, publish, "{type:0 ,scanId:" + other.id + "}");
        Intent person = Ui.nextStartedIntent(main, PersonalDetailActivity.class);
        assertEquals(other.id, person.getIntExtra("userid_data", 0));
        // Both extras default to 0 when absent, so these checks also prove the extras were set.
        assertEquals(1, person.getIntExtra("flag_data", 0));

        // A team's code, as the panel reads it.
        scan(main, publish, "{\"type\":1,\"scanId\":" + teamId + "}");
        assertEquals(teamId, Ui.nextStartedIntent(main, WarZoneTeamDetailActivity.class).getIntExtra("teamid_data", 0));

        // The activity's check-in code as the stand-in keeps it for its owner to show.
        scan(main, publish, Events.activity(activityId).get("check_in_qr_code_str").getAsString());
        // The activity id travels as a String extra, unlike the int ids passed to the user and
        // team screens.
        assertEquals(String.valueOf(activityId), Ui.nextStartedIntent(main, OrdinaryActivityDetailActivity.class).getStringExtra("id_data"));
        // The check-in is recorded on the backend after the detail screen starts, so the join
        // record is polled until check_in turns true.
        Ui.idleUntil(() -> Events.join(activityId, user).get("check_in").getAsBoolean());
        assertEquals("qrCode", Events.join(activityId, user).get("check_in_way").getAsString());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = main();
        // The first back press only arms the exit, and the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // The second press both finishes the activity and asks for an exit with status 0, which
        // Ui.exitStatus captures.
        Integer status = Ui.exitStatus(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(Integer.valueOf(0), status);
        assertTrue(main.isFinishing());
    }
}
