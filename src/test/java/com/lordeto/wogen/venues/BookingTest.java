package com.lordeto.wogen.venues;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.support.PaidPayTask;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;
import com.lordeto.wogen.ui.fragment.VenueShopCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /** Tomorrow's sessions of the seed venue: 14:00 (20 places, 100.00) and 19:00 (2 places, 120.00). */
    private static final int AFTERNOON = 1;
    /**
     * Indexes into the chosen day's session adapter data; index 0, used only by the shop-car test,
     * is another session of the same day.
     */
    private static final int EVENING = 2;

    /** Opens the venue, chooses one of tomorrow's sessions and 2 people, and pays with Alipay. */
    private Intent bookAndPay(String phone, int session) {
        TestBackend.login(phone);
        VenueDetailActivity detail = Venues.openVenueDetail();
        BaseQuickAdapter dates = (BaseQuickAdapter) ((RecyclerView) Venues.fragment(detail, VenueDetailFragment.class).getView().findViewById(R.id.rv_venue_destine_date)).getAdapter();
        // Calls the date adapter's child-click listener directly, with a null view, at position 1,
        // the same date index addToCar gets as day 1.
        dates.getOnItemChildClickListener().onItemChildClick(dates, null, 1);
        @SuppressWarnings("unchecked")
        List<VenuePeriodStockInfo.today> sessions = ((BaseQuickAdapter) ((RecyclerView)
                Venues.fragment(detail, VenueDetailFragment.class).getView().findViewById(R.id.rv_venue_destine_session)).getAdapter()).getData();
        // showPop is called with the session's stock entry instead of tapping its row; the popup
        // it shows is then found through latestPopup.
        Venues.fragment(detail, VenueDetailFragment.class).showPop(sessions.get(session));
        EditText people = Ui.latestPopup().getContentView()
                .findViewById(R.id.ed_pop_venue_people_body);
        // Two people is what the checks rely on: for EVENING, 2 x 120.00 = 240.00 and its 2 places
        // drop to 0.
        people.setText("2");
        Venues.clickInPopup(R.id.ll_pop_venue_people_confirm);

        // getNextStartedActivity takes the intent off the queue, so the assert checks that the
        // confirm button led to the reserve screen and nothing else queued before it.
        Intent reserveIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityCreatVenueReserveActivity.class.getName(), reserveIntent.getComponent().getClassName());
        ActivityCreatVenueReserveActivity reserve = Robolectric.buildActivity(
                ActivityCreatVenueReserveActivity.class, reserveIntent).setup().get();
        ((RadioButton) reserve.findViewById(R.id.rbt_venue_reserve_alipay)).setChecked(true);
        reserve.findViewById(R.id.tv_venue_reserve_pay_immediately).performClick();
        // The order reply arrives off the main thread, so the looper is idled until a screen start
        // is queued; peek leaves it for the next line to take.
        Ui.idleUntil(() -> shadowOf(reserve).peekNextStartedActivity() != null);
        Intent next = shadowOf(reserve).getNextStartedActivity();
        assertEquals(OrderDetailWebActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Chooses a day's session and a number of people and adds them to the shop car. */
    private static void addToCar(VenueDetailActivity detail, int day, int session, String people) {
        View screen = Venues.fragment(detail, VenueDetailFragment.class).getView();
        BaseQuickAdapter dates = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.rv_venue_destine_date)).getAdapter();
        // day is an index into the date list; the test uses 1 and 2 to mean two different dates.
        dates.getOnItemChildClickListener().onItemChildClick(dates, null, day);
        VenuePeriodStockInfo.today chosen = (VenuePeriodStockInfo.today) ((BaseQuickAdapter) ((RecyclerView)
                screen.findViewById(R.id.rv_venue_destine_session)).getAdapter()).getData().get(session);
        Venues.fragment(detail, VenueDetailFragment.class).showPop(chosen);
        ((EditText) Ui.latestPopup().getContentView()
                .findViewById(R.id.ed_pop_venue_people_body)).setText(people);
        // The cancel button keeps the choice in the shop car rather than starting the reserve
        // screen, which is why the test can add several sessions.
        Venues.clickInPopup(R.id.ll_pop_venue_people_cancel);
    }

    @Test
    public void sessionsOfOneDayGoInTheShopCarAndAreBookedInOneOrder() {
        TestBackend.login("13900000203");
        VenueDetailActivity detail = Venues.openVenueDetail();
        // Worked total: day 1 session 0 with 2 people plus day 1 AFTERNOON with 1 person (100.00)
        // gives 260.00, so session 0 costs 80.00 a place. Day 2 is refused with the same-day toast
        // and left out.
        addToCar(detail, 1, 0, "2");
        addToCar(detail, 1, AFTERNOON, "1");
        addToCar(detail, 2, 0, "1");
        assertEquals("请选择同一天的场次", ShadowToast.getTextOfLatestToast());
        assertEquals("260.00", ((TextView) detail.findViewById(R.id.tv_fwzt_bottom_price)).getText().toString());

        detail.findViewById(R.id.iv_fwzt_bottom_shop_car).performClick();
        // Idles so the shop-car fragment opened by the click is attached before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView car = Venues.fragment(detail, VenueDetailFragment.class).getChildFragmentManager()
                .findFragmentByTag(VenueShopCarFragment.class.getSimpleName()).getView().findViewById(R.id.rv_vsc);
        assertEquals(2, car.getAdapter().getItemCount());
        // The car's rows are not laid out, so the first row is made and bound by its adapter; it
        // shows 2 x 80.00 = 160.00.
        assertEquals("160.00", ((TextView) Ui.boundItemView(car, 0).findViewById(R.id.tv_shop_car_price)).getText().toString());

        detail.findViewById(R.id.tv_fwzt_bottom_to_pay).performClick();
        ActivityCreatVenueReserveActivity reserve = Robolectric.buildActivity(
                ActivityCreatVenueReserveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((RadioButton) reserve.findViewById(R.id.rbt_venue_reserve_alipay)).setChecked(true);
        reserve.findViewById(R.id.tv_venue_reserve_pay_immediately).performClick();
        Ui.idleUntil(() -> shadowOf(reserve).peekNextStartedActivity() != null);
        // The order page's intent carries the order id as a string extra.
        int orderId = Integer.parseInt(shadowOf(reserve).getNextStartedActivity().getStringExtra("orderid_data"));
        assertEquals(2, Venues.order(orderId).getAsJsonArray("order_item_list").size());
        assertEquals("260.00", Venues.order(orderId).get("total_money").getAsString());
        // Status 0 is the same value the unpaid-booking test expects.
        assertEquals(0, Venues.status(orderId));
    }

    private static JsonObject stock(int orderId) {
        int stockId = Venues.order(orderId).getAsJsonArray("order_item_list").get(0).getAsJsonObject()
                .get("venue_period_stock_id").getAsInt();
        for (JsonObject s : TestBackend.store().list("venueStocks")) {
            if (s.get("id").getAsInt() == stockId) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void bookingMakesAnOrderThatStaysUnpaidWhenAlipayAnswersUnpaid() {
        Intent detail = bookAndPay("13900000201", EVENING);
        int orderId = Integer.parseInt(detail.getStringExtra("orderid_data"));
        // With Alipay answering unpaid, the order page is opened with messagejump_data set to 1.
        assertEquals(1, detail.getIntExtra("messagejump_data", 0));
        assertEquals(0, Venues.status(orderId));
        assertEquals("240.00", Venues.order(orderId).get("total_money").getAsString());
        // Both EVENING places are taken by the 2 people even though the order is unpaid.
        assertEquals(0, stock(orderId).get("remaining").getAsInt());
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void anOrderBecomesPaidOnlyWhenThePaymentIsConfirmed() {
        Intent detail = bookAndPay("13900000202", AFTERNOON);
        int orderId = Integer.parseInt(detail.getStringExtra("orderid_data"));
        // A paid answer opens the order page without messagejump_data, unlike the unpaid case.
        assertFalse(detail.hasExtra("messagejump_data"));
        // The app takes no payment itself: the order waits for the provider's notification.
        assertEquals(0, Venues.status(orderId));
    }
}
