/*
 * Exercises the venue refund flow three ways against the test backend, each on an order that has
 * been booked and then marked paid. The first submits the refund form with a reason and checks the
 * order's status and stored reason. The second files the refund directly over HTTP, then follows
 * the after-sale tab to the refund progress page and checks its URL. The third opens the
 * order-detail web page as if from a message. It calls its JavaScript bridge while holding the
 * backend store's lock, to show that a refund opens only once the order detail has arrived.
 */
package com.lordeto.wogen.venues;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.OrderEndpoints;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.OrderListActivity;
import com.lordeto.wogen.ui.activity.RefundActivity;
import com.lordeto.wogen.ui.activity.RefundApplyActivity;
import com.lordeto.wogen.ui.fragment.OrderDetailWebFragment;
import com.lordeto.wogen.ui.fragment.OrderListAfterSaleFragment;
import com.lordeto.wogen.ui.fragment.RefundApplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Test
    public void aRefundWithAReasonMovesThePaidOrderToAfterSale() throws Exception {
        TestBackend.login("13900000601");
        int orderId = Venues.book(1, 0, 1);
        OrderEndpoints.paid(TestBackend.start(), orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundApplyActivity.class)
                .putExtra(RefundApplyFragment.VENUEORDERID_DATA, orderId);
        RefundApplyActivity activity = Robolectric.buildActivity(RefundApplyActivity.class, intent).setup().get();

        View form = Venues.fragment(activity, RefundApplyFragment.class).getView();
        RecyclerView reasons = form.findViewById(R.id.rv_apply_refund_type);
        // Reason item 1 is chosen; its title is what the backend must store as refund_title.
        Ui.boundItemView(reasons, 1).findViewById(R.id.ll_item_feedback).performClick();
        ((EditText) form.findViewById(R.id.et_apply_refund_detail)).setText("临时有事");
        // This toolbar view acts as the form's submit button.
        activity.findViewById(R.id.tv_back_to_funtion).performClick();

        // The wait ends when the activity's result code equals BACKID_DATA.
        Ui.idleUntil(() -> shadowOf(activity).getResultCode() == RefundApplyFragment.BACKID_DATA);
        // A submitted refund moves the paid order to status 5.
        assertEquals(5, Venues.status(orderId));
        assertEquals("计划有变，不想要了", Venues.order(orderId).get("refund_title").getAsString());
    }

    @Test
    public void theAfterSaleTabOpensTheRefundPageOfTheOrder() throws Exception {
        TestBackend.login("13900000602");
        int orderId = Venues.book(1, 0, 1);
        OrderEndpoints.paid(TestBackend.start(), orderId);
        // The token saved at login is used both for the direct request and in the URL expected
        // later.
        String token = PreferencesUtil.getInstance().getToken(RuntimeEnvironment.getApplication());
        // Posts the refund straight to the backend with the token header and the venueOrderId and
        // title form fields, skipping the form; close releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(TestBackend.start().baseUrl() + "api/venue/requestRefund")
                .header("token", token).post(new FormBody.Builder().add("venueOrderId", String.valueOf(orderId))
                        .add("title", "计划有变，不想要了").build()).build()).execute().close();

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The after-sale tab loads asynchronously, so it is polled until its list holds exactly
        // the one refunded order.
        Ui.idleUntil(() -> {
            Fragment tab = Venues.fragment(list, OrderListAfterSaleFragment.class);
            RecyclerView rows = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rv_rvcommon);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
        });
        TextView progress = Ui.boundItemView((RecyclerView) Venues.fragment(list, OrderListAfterSaleFragment.class).getView()
                .findViewById(R.id.rv_rvcommon), 0).findViewById(R.id.tv_iolo_right_operat);
        // The row's right-hand action must carry the refund-progress label before it is tapped.
        assertEquals("退款进度", progress.getText().toString());
        progress.performClick();

        // The intent started by the tap is used to build the refund page.
        RefundActivity page = Robolectric.buildActivity(RefundActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertNotNull(Ui.findText(page.getWindow().getDecorView(), "退款详情"));
        String url = shadowOf((WebView) page.findViewById(R.id.main_webView)).getLastLoadedUrl();
        // The loaded URL must carry the order id and the login token in its fragment; the URL
        // doubles as the failure message.
        assertTrue(url, url.contains("#/refund?&venueOrderId=" + orderId + "&token=" + token));
    }

    @Test
    public void anOrderOpenedFromAMessageOpensItsRefundOnceItsDetailHasArrived() throws Exception {
        TestBackend.login("13900000603");
        int orderId = Venues.book(1, 0, 1);
        OrderEndpoints.paid(TestBackend.start(), orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailWebActivity.class)
                .putExtra(OrderDetailWebFragment.JUMPOURL_DATA, "#order_detail")
                .putExtra(OrderDetailWebFragment.ORDERID_DATA, String.valueOf(orderId))
                .putExtra(OrderDetailWebFragment.IS_ACTIVITY_DATA, "0")
                .putExtra(OrderDetailWebFragment.MESSAGEJUMP_DATA, 1);
        OrderDetailWebActivity page;
        BridgeWebView.Bridge bridge;
        // The page's refund and pay buttons, tapped before the order's detail has arrived: holding
        // the stand-in's store keeps its reply back until then.
        synchronized (TestBackend.store()) {
            page = Robolectric.buildActivity(OrderDetailWebActivity.class, intent).setup().get();
            bridge = (BridgeWebView.Bridge) shadowOf((WebView) page.findViewById(R.id.main_webView))
                    .getJavascriptInterface(BridgeWebView.BRIDGE_NAME);
            // The bridge is called as the page's script would call it, each time with an empty
            // JSON argument.
            bridge.call("applyOrderRefuse", new String[]{"{}"});
            bridge.call("toPay", new String[]{"{}"});
        }
        // Neither early call may start an activity.
        assertNull(shadowOf(page).getNextStartedActivity());

        // The refund call is repeated each round; peek leaves the started intent queued so the
        // next line can take it.
        Ui.idleUntil(() -> {
            bridge.call("applyOrderRefuse", new String[]{"{}"});
            return shadowOf(page).peekNextStartedActivity() != null;
        });
        Intent refund = shadowOf(page).getNextStartedActivity();
        assertEquals(RefundApplyActivity.class.getName(), refund.getComponent().getClassName());
        // The order id must arrive as an int extra; 0 is only the default when the extra is
        // missing, although ORDERID_DATA was passed as a String.
        assertEquals(orderId, refund.getIntExtra(RefundApplyFragment.VENUEORDERID_DATA, 0));
    }
}
