/*
 * Checks that the order list activity places each order in the tab matching its state, and that
 * the unpaid tab can pay and cancel. The test books three orders and advances two of them on the
 * backend. It waits until all five tab lists show the expected counts together. It then retries
 * payment through the reservation screen with Alipay, and finally cancels the order through the
 * confirmation popup. rows reads a tab's adapter count for the polling.
 */
package com.lordeto.wogen.venues;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.OrderEndpoints;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.activity.OrderListActivity;
import com.lordeto.wogen.ui.fragment.OrderListAfterSaleFragment;
import com.lordeto.wogen.ui.fragment.OrderListAllFragment;
import com.lordeto.wogen.ui.fragment.OrderListUnCommentFragment;
import com.lordeto.wogen.ui.fragment.OrderListUnPayFragment;
import com.lordeto.wogen.ui.fragment.OrderListUnUseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /** The rows a tab shows (-1 while its list has not loaded). */
    private static int rows(OrderListActivity activity, Class<? extends Fragment> tab) {
        Fragment fragment = Venues.fragment(activity, tab);
        // A tab not yet created, or created but not yet inflated, counts as unloaded.
        if (fragment == null || fragment.getView() == null) {
            return -1;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.rv_rvcommon);
        // An inflated list without an adapter has not received its data yet.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void eachOrderSitsInTheTabOfItsStateAndAnUnpaidOneCanBePaidOrCancelled() throws Exception {
        TestBackend.login("13900000401");
        // The first order is left as booked, the second is paid, and the third is paid and used.
        // That gives three rows in All, one each in the unpaid, unused and uncommented tabs, and
        // none in after-sale.
        int unpaid = Venues.book(1, 0, 1);
        int unused = Venues.book(1, 0, 1);
        OrderEndpoints.paid(TestBackend.start(), unused);
        int used = Venues.book(1, 0, 1);
        OrderEndpoints.paid(TestBackend.start(), used);
        OrderEndpoints.use(TestBackend.start(), used);

        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The lists load asynchronously, so all five counts are polled until they hold at the same
        // moment.
        Ui.idleUntil(() -> rows(activity, OrderListAllFragment.class) == 3
                && rows(activity, OrderListUnPayFragment.class) == 1
                && rows(activity, OrderListUnUseFragment.class) == 1
                && rows(activity, OrderListUnCommentFragment.class) == 1
                && rows(activity, OrderListAfterSaleFragment.class) == 0);

        OrderListUnPayFragment unpaidTab = Venues.fragment(activity, OrderListUnPayFragment.class);
        @SuppressWarnings("unchecked")
        List<OrderListAdapterInfo> shown = ((BaseQuickAdapter) ((RecyclerView) unpaidTab.getView()
                .findViewById(R.id.rv_rvcommon)).getAdapter()).getData();
        // getId returns an Integer, so the expected id is boxed to make assertEquals compare
        // objects.
        assertEquals(Integer.valueOf(unpaid), shown.get(0).getRows().getId());

        // Paying it again with Alipay: the stand-in cashier answers unpaid, so it stays unpaid.
        unpaidTab.toPay(shown.get(0));
        // toPay only records the start request; the test builds the reservation activity itself
        // from the captured intent.
        Intent payIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCreatVenueReserveActivity.class.getName(), payIntent.getComponent().getClassName());
        ActivityCreatVenueReserveActivity pay = Robolectric.buildActivity(
                ActivityCreatVenueReserveActivity.class, payIntent).setup().get();
        ((RadioButton) pay.findViewById(R.id.rbt_venue_reserve_alipay)).setChecked(true);
        pay.findViewById(R.id.tv_venue_reserve_pay_immediately).performClick();
        // The wait ends when the backend has stored pay_type 0 for the order; the sleep and idle
        // then deliver the remaining replies before the status and isFinishing checks.
        Ui.idleUntil(() -> Venues.order(unpaid).get("pay_type").getAsInt() == 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Venues.status(unpaid));
        // An unfinished payment must leave the reservation screen open.
        assertFalse(pay.isFinishing());

        unpaidTab.cancelOrder(shown.get(0));
        Venues.clickInPopup(R.id.ll_pop_cancel_order_confirm);
        // Polls the row object the tab shows, so this passes only once the list's own data changes
        // to status 6; the backend is checked next.
        Ui.idleUntil(() -> shown.get(0).getRows().getStatus() == 6);
        assertEquals(6, Venues.status(unpaid));
        // The paid order keeps status 2, so cancelling touched only the unpaid one.
        assertEquals(2, Venues.status(unused));
    }
}
