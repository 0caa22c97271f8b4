/*
 * Walks the flow that creates an activity from the venue detail screen of venue 1: choosing a
 * session, filling step three, and paying on the reserve screen. It then checks the rows the
 * backend store holds. venue() builds VenueDetailActivity with the activity title, detail, an
 * empty picture list and both pay flags as extras. chooseSession() waits for the venue name, picks
 * the second date and second session, and confirms the people pop-up. Opened with source 2,
 * confirming leads through ActivityCreatThreeActivity to the reserve screen; with source 1 it goes
 * straight to ActivityCreatVenueReserveActivity. find() looks a row up by field value and fails
 * the test when none matches.
 */
package com.lordeto.wogen.events;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityCreatThreeActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveEditContactActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.fragment.ActivityCreatThreeFragment;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an activity with a venue: booked sessions of the seed venue (1) go with the activity and are paid for on the reserve screen. */
@RunWith(RobolectricTestRunner.class)
public class VenueActivityTest {

    /** The seed venue's screen opened from the venue search (source 2) or the venue list (source 1). */
    private static VenueDetailActivity venue(int source) {
        // The empty picture list goes in as an ArrayList so it can be passed as a Serializable
        // extra; NEEDPAY_DATA and ONLINEPAY_DATA are both 1.
        Intent intent = new Intent().putExtra(VenueDetailFragment.VENUEID_DATA, 1).putExtra(VenueDetailFragment.SOURCE_DATA, source)
                .putExtra(VenueDetailFragment.ACTIVITYNAME_DATA, "包场对抗赛").putExtra(VenueDetailFragment.ACTIVITYDETAIL_DATA, "一起打一下午")
                .putExtra(VenueDetailFragment.PICLIST_DATA, new ArrayList<CreatActivityOnePicInfo>())
                .putExtra(VenueDetailFragment.NEEDPAY_DATA, 1).putExtra(VenueDetailFragment.ONLINEPAY_DATA, 1);
        return Robolectric.buildActivity(VenueDetailActivity.class, intent).setup().get();
    }

    /** Chooses tomorrow's 14:00 session for the people and confirms ("下一步" or "去支付"). */
    private static void chooseSession(VenueDetailActivity detail, String people) {
        // The fragment is looked up by its simple class name, which is the tag it is found under.
        VenueDetailFragment screen = (VenueDetailFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(VenueDetailFragment.class.getSimpleName());
        RecyclerView sessions = (RecyclerView) screen.getView().findViewById(R.id.rv_venue_destine_session);
        // Venue data arrives asynchronously, so the session lists are used only once the club name
        // has been shown.
        Ui.idleUntil(() -> "朝阳真人CS基地".equals(Ui.text(detail, R.id.tv_fwzvd_club_name)));
        BaseQuickAdapter<?, ?> dates = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.getView().findViewById(R.id.rv_venue_destine_date)).getAdapter();
        // The date list's child-click listener is invoked directly for position 1, with a null
        // view.
        dates.getOnItemChildClickListener().onItemChildClick(dates, null, 1);
        // Rather than tapping a row, showPop is called with the session adapter's item at position
        // 1, cast to VenuePeriodStockInfo.today.
        screen.showPop((VenuePeriodStockInfo.today) ((BaseQuickAdapter<?, ?>) sessions.getAdapter()).getData().get(1));
        View pop = Ui.latestPopup().getContentView();
        ((EditText) pop.findViewById(R.id.ed_pop_venue_people_body)).setText(people);
        // Confirming the pop-up with the typed number of people is what starts the next screen.
        pop.findViewById(R.id.ll_pop_venue_people_confirm).performClick();
    }

    /** The stand-in's stored row of the list whose field has the value. */
    private static JsonObject find(String list, String field, String value) {
        // Values are compared as strings, so numeric ids are passed through String.valueOf; the
        // first matching row is returned.
        for (JsonObject row : TestBackend.store().list(list)) {
            if (row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        // When no row matches, an AssertionError naming the list, field and value fails the test.
        throw new AssertionError("no " + list + " with " + field + " " + value);
    }

    @Test
    public void activityWithBookedSessionsIsStoredAndItsUnpaidVenueFeeLeadsToTheOrder() {
        User user = TestBackend.login("13900000311");
        VenueDetailActivity detail = venue(2);
        // Five people on the source-2 path lead to step three, where the sign-up count reads 5人.
        chooseSession(detail, "5");
        ActivityCreatThreeActivity three = Ui.openNextStartedActivity(detail, ActivityCreatThreeActivity.class);
        ActivityCreatThreeFragment form = (ActivityCreatThreeFragment) three.getSupportFragmentManager()
                .findFragmentByTag(ActivityCreatThreeFragment.class.getSimpleName());
        // Start, end and places come from the booked session; the rest is what the pickers hand back.
        assertEquals("5人", Ui.text(three, R.id.tv_activity_creat_three_sign_number));
        // The cut-off is now plus 3,600,000 ms, one hour ahead. Even at 23:59 that gives 00:59
        // tomorrow, still before the 14:00 session.
        form.setCutoffText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 3600_000L)));
        // The war zone is set directly to the given name with area id 1, bypassing its picker.
        form.setWarZoneText("北京市", 1);
        Ui.click(three, R.id.ll_activity_creat_three_min_sign_number);
        // The first option of the minimum-people pop-up is picked by tapping it.
        Ui.latestPopup().getContentView().findViewById(R.id.tv_pop_minpopple_1).performClick();
        ((EditText) three.findViewById(R.id.et_activity_creat_three_connect_method_name)).setText("张三");
        ((EditText) three.findViewById(R.id.et_activity_creat_three_connect_method_phone)).setText("13900000311");
        ((EditText) three.findViewById(R.id.et_activity_creat_three_connect_method_verification))
                .setText(TestBackend.store().newSmsCode("13900000311"));
        // The verification code comes from the store for the same phone, so submitting step three
        // stores the activity and opens the reserve screen.
        Ui.click(three, R.id.tv_back_to_funtion);

        ActivityCreatVenueReserveActivity reserve = Ui.openNextStartedActivity(three, ActivityCreatVenueReserveActivity.class);
        // The stored activity is found by the title venue() put in the extras.
        JsonObject stored = find("activities", "title", "包场对抗赛");
        assertEquals(user.id, stored.get("user_id").getAsInt());
        assertEquals(1, stored.get("venue_id").getAsInt());
        // The contact given in step three is shown and can't be edited here.
        assertEquals("张三", Ui.text(reserve, R.id.tv_venue_reserve_connect_method_name));
        // On the step-three path the contact row's edit icon is hidden, as the existing comment
        // above states.
        assertEquals(View.GONE, reserve.findViewById(R.id.iv_venue_reserve_connect_method_edit).getVisibility());

        ((RadioButton) reserve.findViewById(R.id.rbt_venue_reserve_alipay)).setChecked(true);
        // With Alipay checked, paying leads to the order screen; payment itself does not complete
        // here.
        Ui.click(reserve, R.id.tv_venue_reserve_pay_immediately);
        // The Alipay stand-in answers unpaid: the order opens as still to be paid.
        Intent order = Ui.nextStartedIntent(reserve, OrderDetailWebActivity.class);
        // The activity row links its venue order through vueue_order_id, and the order screen
        // receives that id as a string, with is_activity_data "1" and messagejump_data 1.
        int orderId = stored.get("vueue_order_id").getAsInt();
        assertEquals(String.valueOf(orderId), order.getStringExtra("orderid_data"));
        assertEquals("1", order.getStringExtra("is_activity_data"));
        assertEquals(1, order.getIntExtra("messagejump_data", 0));
        // Status 0 on the stored order row shows it is still unpaid.
        assertEquals(0, find("venueOrders", "id", String.valueOf(orderId)).get("status").getAsInt());
    }

    @Test
    public void bookingContactIsEditedAndTheOrderIsMadeForIt() {
        TestBackend.login("13900000312");
        // Source 1 with two people skips step three and opens the reserve screen directly.
        VenueDetailActivity detail = venue(1);
        chooseSession(detail, "2");
        ActivityCreatVenueReserveActivity reserve = Ui.openNextStartedActivity(detail, ActivityCreatVenueReserveActivity.class);
        Ui.click(reserve, R.id.iv_venue_reserve_connect_method_edit);
        Intent edit = Ui.nextStartedIntent(reserve, ActivityCreatVenueReserveEditContactActivity.class);
        // The contact editor is seeded with the phone of the logged-in user.
        assertEquals("13900000312", edit.getStringExtra("contactphone_data"));
        Activity contact = Robolectric.buildActivity(ActivityCreatVenueReserveEditContactActivity.class, edit).setup().get();

        ((EditText) contact.findViewById(R.id.et_edit_contact_name)).setText("李四");
        ((EditText) contact.findViewById(R.id.et_edit_contact_phone)).setText("1390000");
        // The seven-digit phone 1390000 is rejected with a format toast and the editor stays open,
        // while the eleven-digit 13900000399 below is accepted and closes it.
        Ui.click(contact, R.id.tv_back_to_funtion);
        assertEquals("请输入正确格式的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());
        ((EditText) contact.findViewById(R.id.et_edit_contact_phone)).setText("13900000399");
        Ui.click(contact, R.id.tv_back_to_funtion);
        assertTrue(contact.isFinishing());
        // Robolectric does not deliver results between activities, so the editor's result code and
        // intent are fed back to the reserve screen by hand.
        shadowOf(reserve).receiveResult(edit, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        assertEquals("李四", Ui.text(reserve, R.id.tv_venue_reserve_connect_method_name));

        ((RadioButton) reserve.findViewById(R.id.rbt_venue_reserve_alipay)).setChecked(true);
        Ui.click(reserve, R.id.tv_venue_reserve_pay_immediately);
        // The order id comes back as a string extra and is parsed to look up the stored order.
        int orderId = Integer.parseInt(Ui.nextStartedIntent(reserve, OrderDetailWebActivity.class).getStringExtra("orderid_data"));
        JsonObject order = find("venueOrders", "id", String.valueOf(orderId));
        // The stored order carries the edited name and phone, not the login phone.
        assertEquals("李四", order.get("contact").getAsString());
        assertEquals("13900000399", order.get("contact_info").getAsString());
    }
}
