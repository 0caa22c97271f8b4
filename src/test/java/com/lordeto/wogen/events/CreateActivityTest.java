/*
 * Walks the activity-creation screens one at a time, each built directly with the extras the
 * previous step would pass. Step one uploads a picked poster and forwards the form. Step two turns
 * sign-up switches and a custom item into extras for step three, or opens the venue search when
 * paying is on. Step three validates times, counts and contact before sending; the tests check
 * what TestBackend stored, or that nothing was added. The helpers fill step three as its pickers
 * would: times relative to now, a war zone, counts chosen from popups, and a contact with a
 * freshly issued SMS code.
 */
package com.lordeto.wogen.events;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityCreatSearchVenueAdapter;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityCreatOneActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatSearchVenueActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatThreeActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatTwoActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.fragment.ActivityCreatThreeFragment;
import com.lordeto.wogen.ui.fragment.ActivityCreatTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The last step of creating an activity sends it to the stand-in and closes the steps. */
@RunWith(RobolectricTestRunner.class)
public class CreateActivityTest {

    /**
     * Starts step three with a title, a fixed detail text and an empty picture list, which the
     * fragment reads from the intent.
     */
    private static ActivityCreatThreeActivity stepThree(String title) {
        Intent intent = new Intent()
                .putExtra(ActivityCreatThreeFragment.ACTIVITYNAME_DATA, title)
                .putExtra(ActivityCreatThreeFragment.ACTIVITYDETAIL_DATA, "一起来")
                .putExtra(ActivityCreatThreeFragment.PICLIST_DATA, new ArrayList<>());
        return Robolectric.buildActivity(ActivityCreatThreeActivity.class, intent).setup().get();
    }

    /**
     * Clicks the row to open its count popup, then one of the popup's preset options. The latest
     * popup is taken to be the one that click just showed.
     */
    private static void pick(ActivityCreatThreeActivity screen, int row, int option) {
        Ui.click(screen, row);
        PopupWindow pop = shadowOf(screen.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(option).performClick();
    }

    /** What the date pickers and the war-zone picker hand back. */
    private static void setTimesAndCity(ActivityCreatThreeActivity screen) {
        // The fragment is looked up by its simple class name used as tag, so the setters fill the
        // same form that submit validates.
        ActivityCreatThreeFragment form = (ActivityCreatThreeFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ActivityCreatThreeFragment.class.getSimpleName());
        // Start in 48 hours, end in 50, sign-up cutoff in 24. The cutoff therefore comes before
        // the start, and the start before the end.
        form.setStartText(in(48));
        form.setEndText(in(50));
        form.setCutoffText(in(24));
        form.setWarZoneText("北京市", 1);
    }

    /**
     * Fills the contact name, phone and verification code in that order.
     */
    private static void setContact(ActivityCreatThreeActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_activity_creat_three_connect_method_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_activity_creat_three_connect_method_phone)).setText(phone);
        // The backend issues a code for this phone, so the typed verification code is one the
        // server will accept.
        String code = TestBackend.store().newSmsCode(phone);
        ((EditText) screen.findViewById(R.id.et_activity_creat_three_connect_method_verification)).setText(code);
    }

    private static String in(long hours) {
        // Formats a time the given number of hours ahead in the pickers' text form; for example,
        // 48 gives the same minute two days from now.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + hours * 3600_000L));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepOneUploadsThePickedPosterAndPassesTheFormToStepTwo() throws IOException {
        TestBackend.login("13900000303");
        ActivityCreatOneActivity one = Robolectric.buildActivity(ActivityCreatOneActivity.class, new Intent().putExtra("intent_key_type", 1)).setup().get();
        ((EditText) one.findViewById(R.id.et_aco_activity_name)).setText("周日徒步活动");
        ((EditText) one.findViewById(R.id.et_aco_activity_detail)).setText("周日上午九点在公园门口集合，一起徒步十公里。");
        // Puts a 40 by 30 image named poster.jpg in the gallery before the poster click opens the
        // picker that selects it.
        Gallery.put("poster.jpg", 40, 30);
        Ui.click(one, R.id.iv_aco_poster);
        Gallery.pick(one, "poster.jpg");
        // "Next" is refused until the stand-in has answered the poster's upload.
        Ui.idleUntil(() -> {
            Ui.click(one, R.id.tv_back_to_funtion);
            return shadowOf(one).peekNextStartedActivity() != null;
        });
        Intent two = shadowOf(one).getNextStartedActivity();
        assertEquals(ActivityCreatTwoActivity.class.getName(), two.getComponent().getClassName());
        assertEquals("周日徒步活动", two.getStringExtra("activityname_data"));
        // The forwarded poster URL must start with the API base the tests configure, so the
        // upload's answer, not a local path, is what step two receives.
        assertTrue(two.getStringExtra("posterurl_data"), two.getStringExtra("posterurl_data").startsWith(System.getProperty("wogen.api")));
    }

    @Test
    public void stepTwoSendsTheCheckedSignUpInfoToStepThreeOrWithPayToTheVenueSearch() {
        TestBackend.login("13900000305");
        ActivityCreatTwoActivity two = Robolectric.buildActivity(ActivityCreatTwoActivity.class, new Intent()
                .putExtra(ActivityCreatTwoFragment.ACTIVITYNAME_DATA, "两步活动")
                .putExtra(ActivityCreatTwoFragment.PICLIST_DATA, new ArrayList<CreatActivityOnePicInfo>())).setup().get();
        ((Switch) two.findViewById(R.id.sw_acw_info_check_set)).setChecked(true);
        // Adds a custom sign-up item through the popup; it must come out as the only entry in
        // contentlist_data.
        Ui.click(two, R.id.tv_acw_info_check_set_add);
        ((EditText) Ui.latestPopup().getContentView().findViewById(R.id.et_pop_check_set)).setText("微信号");
        Ui.latestPopup().getContentView().findViewById(R.id.et_pop_check_set_confirm).performClick();
        // Row 3 is switched on and row 1 off; the extras below report these as realname_data 1 and
        // idnumber_data 0.
        RecyclerView items = (RecyclerView) two.findViewById(R.id.rv_acw_info_check_set_other);
        ((Switch) Ui.boundItemView(items, 3).findViewById(R.id.sw_item_activity_two_set)).setChecked(true);
        ((Switch) Ui.boundItemView(items, 1).findViewById(R.id.sw_item_activity_two_set)).setChecked(false);

        Ui.click(two, R.id.tv_back_to_funtion);
        Intent three = Ui.nextStartedIntent(two, ActivityCreatThreeActivity.class);
        assertEquals("两步活动", three.getStringExtra(ActivityCreatTwoFragment.ACTIVITYNAME_DATA));
        assertEquals(1, three.getIntExtra("realname_data", -1));
        assertEquals(0, three.getIntExtra("idnumber_data", -1));
        assertEquals(Collections.singletonList("微信号"), three.getSerializableExtra("contentlist_data"));
        // needpay_data is 0 while the pay switch is off.
        assertEquals(0, three.getIntExtra("needpay_data", -1));

        // Paying off: neither the offline switch nor the venue choice shows; paying on shows both.
        assertTrue(!two.findViewById(R.id.sw_acw_pay_set_offline).isShown() && !two.findViewById(R.id.tv_acw_pay_set_choose_venue).isShown());
        ((Switch) two.findViewById(R.id.sw_acw_pay_set)).setChecked(true);
        assertTrue(two.findViewById(R.id.sw_acw_pay_set_offline).isShown() && two.findViewById(R.id.tv_acw_pay_set_choose_venue).isShown());
        // With paying on, choosing a venue opens the search with needpay_data 1 and the title
        // instead of going to step three.
        Ui.click(two, R.id.ll_acw_pay_set_choose_venue);
        Intent search = Ui.nextStartedIntent(two, ActivityCreatSearchVenueActivity.class);
        assertEquals(1, search.getIntExtra("needpay_data", 0));
        assertEquals("两步活动", search.getStringExtra(ActivityCreatTwoFragment.ACTIVITYNAME_DATA));
        ((Switch) two.findViewById(R.id.sw_acw_pay_set)).setChecked(false);
        // Switching paying off again must hide both controls.
        assertTrue(!two.findViewById(R.id.sw_acw_pay_set_offline).isShown() && !two.findViewById(R.id.tv_acw_pay_set_choose_venue).isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignUpInfoRowReboundToAnotherItemKeepsThePreviousItemsChoice() {
        // Same setup as the previous test, but only row 1 is switched off before the rebinding
        // below.
        TestBackend.login("13900000306");
        ActivityCreatTwoActivity two = Robolectric.buildActivity(ActivityCreatTwoActivity.class, new Intent()
                .putExtra(ActivityCreatTwoFragment.ACTIVITYNAME_DATA, "复用活动")
                .putExtra(ActivityCreatTwoFragment.PICLIST_DATA, new ArrayList<CreatActivityOnePicInfo>())).setup().get();
        ((Switch) two.findViewById(R.id.sw_acw_info_check_set)).setChecked(true);
        RecyclerView items = (RecyclerView) two.findViewById(R.id.rv_acw_info_check_set_other);
        ((Switch) Ui.boundItemView(items, 1).findViewById(R.id.sw_item_activity_two_set)).setChecked(false);
        // A row that showed the checked real-name item is recycled for the unchecked id-number item.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = items.getAdapter();
        // A holder created outside the list's pool is bound to row 0 and then row 1, reproducing
        // recycling. The extras must still show real-name on and id-number off, so the rebinding
        // must not write row 0's switch state into row 1's item.
        RecyclerView.ViewHolder row = adapter.createViewHolder(items, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        Ui.click(two, R.id.tv_back_to_funtion);
        Intent three = Ui.nextStartedIntent(two, ActivityCreatThreeActivity.class);
        assertEquals(1, three.getIntExtra("realname_data", -1));
        assertEquals(0, three.getIntExtra("idnumber_data", -1));
    }

    @Test
    public void venueSearchListsTheStandInsVenuesAndOpensTheChosenOne() {
        TestBackend.login("13900000304");
        ActivityCreatSearchVenueActivity search = Robolectric.buildActivity(ActivityCreatSearchVenueActivity.class,
                new Intent().putExtra(ActivityCreatThreeFragment.ACTIVITYNAME_DATA, "场地活动")).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_search_venue);
        Ui.idleUntil(() -> Events.rows(list) > 0);
        // The list is measured and laid out at a fixed phone size by hand, so a view holder exists
        // for position 0 before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rtl_item_wzv).performClick();

        Intent venue = shadowOf(search).getNextStartedActivity();
        assertEquals(VenueDetailActivity.class.getName(), venue.getComponent().getClassName());
        VenueListInfo.Rows first = ((ActivityCreatSearchVenueAdapter) list.getAdapter()).getData().get(0);
        // The venue id must match the first row's id and is sent as an int extra.
        assertEquals((int) first.getId(), venue.getIntExtra("venueid_data", 0));
        assertEquals("场地活动", venue.getStringExtra(ActivityCreatThreeFragment.ACTIVITYNAME_DATA));
    }

    @Test
    public void filledFormIsStoredByTheStandInAndTheStepsClose() {
        User user = TestBackend.login("13900000301");
        ActivityCreatThreeActivity screen = stepThree("周日徒步");
        setTimesAndCity(screen);
        // Presets 2 and 1 are expected to store a total of 10 and a minimum of 5, as asserted
        // below.
        pick(screen, R.id.ll_activity_creat_three_sign_number, R.id.tv_pop_minpopple_2);
        pick(screen, R.id.ll_activity_creat_three_min_sign_number, R.id.tv_pop_minpopple_1);
        setContact(screen, "13900000301");

        Ui.click(screen, R.id.tv_back_to_funtion);
        // Submission completes asynchronously; the screen finishing shows that the server has
        // answered.
        Ui.idleUntil(screen::isFinishing);

        JsonObject stored = null;
        // The stored activity is found by title, and if several match, the last one wins.
        for (JsonObject a : TestBackend.store().list("activities")) {
            if (a.get("title").getAsString().equals("周日徒步")) {
                stored = a;
            }
        }
        assertEquals(user.id, stored.get("user_id").getAsInt());
        assertEquals(10, stored.get("total_sign_num").getAsInt());
        assertEquals(5, stored.get("lowest_sign_num").getAsInt());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStartTimeIsRefusedBeforeAnythingIsSent() {
        TestBackend.login("13900000302");
        // Counts stored activities first, so the test can show that nothing was added.
        int before = TestBackend.store().list("activities").size();
        ActivityCreatThreeActivity screen = stepThree("没填时间");
        // Only the title is set, so the start time check is the one reported.
        Ui.click(screen, R.id.tv_back_to_funtion);
        assertEquals("请设置活动开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestBackend.store().list("activities").size());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aMinimumAboveAChangedTotalOrAnOversizedCountIsRefused() {
        TestBackend.login("13900000306");
        int before = TestBackend.store().list("activities").size();
        ActivityCreatThreeActivity screen = stepThree("人数变了");
        setTimesAndCity(screen);
        // A count typed too large for a number is refused in the popup.
        Ui.click(screen, R.id.ll_activity_creat_three_sign_number);
        PopupWindow pop = Ui.latestPopup();
        ((EditText) pop.getContentView().findViewById(R.id.et_pop_minpopple)).setText("99999999999");
        // Eleven digits exceed what an int can hold; the popup must refuse the count with a toast.
        pop.getContentView().findViewById(R.id.tv_pop_minpopple_confirm).performClick();
        assertEquals("请输入正确的人数", ShadowToast.getTextOfLatestToast());
        pop.dismiss();
        // Total 50 with minimum 30, then the total is lowered to 10.
        pick(screen, R.id.ll_activity_creat_three_sign_number, R.id.tv_pop_minpopple_5);
        pick(screen, R.id.ll_activity_creat_three_min_sign_number, R.id.tv_pop_minpopple_4);
        pick(screen, R.id.ll_activity_creat_three_sign_number, R.id.tv_pop_minpopple_2);
        setContact(screen, "13900000306");

        Ui.click(screen, R.id.tv_back_to_funtion);
        assertEquals("最小报名人数不可超过总人数", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestBackend.store().list("activities").size());
        assertTrue(!screen.isFinishing());
    }
}
