/*
 * Checks where WXPayEntryActivity leads after a payment result, keyed by the paying-screen number
 * saved in PreferencesUtil. weChatPaid writes that number and a fixed order id before the PayResp
 * is delivered, so both are in place when the entry activity reads them. The tests then inspect
 * the started intent, the application's broadcasts and the preference afterwards. After screens 1
 * and 0 the saved number is expected to read 64 once the result is handled.
 */
package com.lordeto.wogen.entry;

import android.content.Context;
import android.content.Intent;

import com.lordeto.rescue.cat.wxapi.WXPayEntryActivity;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.PaySuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat sends the payment result (PayResp) to the app's .wxapi.WXPayEntryActivity. Where it leads
 * depends on which screen started the payment: 1 activity creation, 0 venue booking, 5 activity fee (PreferencesUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    /**
     * Set by weChatPaid so tests can read preferences back from the same application context after
     * the result is handled.
     */
    private Context app;

    /**
     * payingScreen selects the branch the entry activity takes. The order id is the value it
     * should forward to the order screen.
     */
    private WXPayEntryActivity weChatPaid(int payingScreen, int errCode) {
        app = RuntimeEnvironment.getApplication();
        PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(app, payingScreen);
        PreferencesUtil.getInstance().persistentActivityCreatWechatPayOrderId(app, "3107");
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return WeChat.answers(".wxapi.WXPayEntryActivity", resp, WXPayEntryActivity.class);
    }

    /**
     * Scans every broadcast the application has sent so far, so a later broadcast cannot hide the
     * expected one.
     */
    private boolean broadcast(String action) {
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void paidActivityCreationOpensItsOrder() {
        WXPayEntryActivity activity = weChatPaid(1, BaseResp.ErrCode.ERR_OK);

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailWebActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3107", order.getStringExtra("orderid_data"));
        assertEquals("1", order.getStringExtra("is_activity_data"));
        // Activity creation leaves out the extra that the venue-booking path sets to 1.
        assertFalse(order.hasExtra("messagejump_data"));
        assertTrue(broadcast("broadcast_create_order_success"));
        assertEquals(64, PreferencesUtil.getInstance().getIsActivityCreatWechatPay(app));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidActivityFeeOpensPaySuccess() {
        WXPayEntryActivity activity = weChatPaid(5, BaseResp.ErrCode.ERR_OK);
        // Screen 5 leads to PaySuccessActivity instead of an order page.
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledVenueBookingStillOpensTheUnpaidOrder() {
        // A cancelled booking still opens the order screen. It also sends the booking broadcast
        // and resets the preference, just as a paid one does.
        WXPayEntryActivity activity = weChatPaid(0, BaseResp.ErrCode.ERR_USER_CANCEL);

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailWebActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("0", order.getStringExtra("is_activity_data"));
        assertEquals(1, order.getIntExtra("messagejump_data", 0));
        assertTrue(broadcast("broadcast_buy_venue_order_success"));
        assertEquals(64, PreferencesUtil.getInstance().getIsActivityCreatWechatPay(app));
    }
}
