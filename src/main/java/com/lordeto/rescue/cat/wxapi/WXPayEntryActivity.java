/*
 * Receives WeChat SDK results, mainly payment results, and routes the user according to a flag
 * stored in preferences. onCreate builds the API with APP_ID and passes the launching intent to
 * handleIntent, which calls onResp; onNewIntent repeats this for later intents. For a pay response
 * the stored flag picks a broadcast and a follow-up screen, and for flags 1 and 0 it is
 * overwritten with 64 so that no branch matches it again. Auth and send-message responses only
 * show a toast and log.
 */
package com.lordeto.rescue.cat.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.PaySuccessActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * App id passed to createWXAPI when the SDK handle is built in onCreate.
     */
    public static final String APP_ID = "";

    private final String TAG = getClass().getSimpleName() ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this) ;

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // Dispatching here runs onResp during creation, so the action bar is set up after the
        // result has already been handled.
        api.handleIntent(getIntent(), this);

        ActionBar actionBar = getSupportActionBar ();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled (true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        // Shows the numeric response type for every response, before any branch runs.
        Toast.makeText(this, resp.getType() + "", Toast.LENGTH_SHORT).show();

        // 5: pay response
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX) {

            // Success and failure both branch on the same stored flag: success handles flags 1, 0,
            // 2 and 5, failure only 1 and 0, and any other value does nothing beyond the toast.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {

                // Flag 1 announces order creation, resets the flag and opens the order detail page
                // for the stored order with is_activity_data "1".
                if(PreferencesUtil.getInstance().getIsActivityCreatWechatPay(WXPayEntryActivity.this)==
                        1){

                    sendBroadcast(new Intent("broadcast_create_order_success"));
                    // Overwriting with 64 makes a repeated pay response fall through every branch,
                    // so the broadcast and navigation are not repeated until the flag is set
                    // again.
                    PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(WXPayEntryActivity.this,
                            64);
                    Intent intent=new Intent(WXPayEntryActivity.this,OrderDetailWebActivity.class);
                    Bundle bundle=new Bundle();
                    // The order id comes from preferences, not from the WeChat response.
                    String orderid=PreferencesUtil.getInstance().getActivityCreatWechatPayOrderId(WXPayEntryActivity.this);
                    bundle.putString("jumpourl_data", "#order_detail");
                    bundle.putString("is_activity_data", "1");
                    bundle.putString("orderid_data", orderid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Closes this result screen, leaving the newly started detail page on top.
                    onBackPressed();

                }else if (PreferencesUtil.getInstance().getIsActivityCreatWechatPay(WXPayEntryActivity.this)==
                        0){
                    // Flag 0 mirrors flag 1 but sends the venue-order broadcast and passes
                    // is_activity_data "0".
                    sendBroadcast(new Intent("broadcast_buy_venue_order_success"));
                    PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(WXPayEntryActivity.this,
                            64);
                    Intent intent=new Intent(WXPayEntryActivity.this,OrderDetailWebActivity.class);
                    Bundle bundle=new Bundle();
                    String orderid=PreferencesUtil.getInstance().getActivityCreatWechatPayOrderId(WXPayEntryActivity.this);
                    bundle.putString("jumpourl_data", "#order_detail");
                    bundle.putString("is_activity_data", "0");
                    bundle.putString("orderid_data", orderid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    onBackPressed();
                }else if (PreferencesUtil.getInstance().getIsActivityCreatWechatPay(WXPayEntryActivity.this)==
                            2){
                    // Flag 2 only announces order creation and closes; the flag is not reset here.
                    sendBroadcast(new Intent("broadcast_create_order_success"));
                    onBackPressed();
                }else if (PreferencesUtil.getInstance().getIsActivityCreatWechatPay(WXPayEntryActivity.this)
                        ==5){
                    // Flag 5 opens the payment success screen with no extras or broadcast, and the
                    // flag is kept.
                    Intent intent=new Intent(WXPayEntryActivity.this,PaySuccessActivity.class);
                    startActivity(intent);
                    onBackPressed();
                }

            } else {

                // A failed payment still sends the same broadcasts and opens the same detail page
                // for flags 1 and 0.
                if(PreferencesUtil.getInstance().getIsActivityCreatWechatPay(WXPayEntryActivity.this)==
                        1){

                    sendBroadcast(new Intent("broadcast_create_order_success"));
                    PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(WXPayEntryActivity.this,
                            64);
                    Intent intent=new Intent(WXPayEntryActivity.this,OrderDetailWebActivity.class);
                    Bundle bundle=new Bundle();
                    String orderid=PreferencesUtil.getInstance().getActivityCreatWechatPayOrderId(WXPayEntryActivity.this);
                    bundle.putString("jumpourl_data", "#order_detail");
                    bundle.putString("is_activity_data", "1");
                    bundle.putString("orderid_data", orderid);
                    // Only the failure paths add messagejump_data set to 1; it is the one extra
                    // that differs from the success branches.
                    bundle.putInt("messagejump_data", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    onBackPressed();

                }else if (PreferencesUtil.getInstance().getIsActivityCreatWechatPay(WXPayEntryActivity.this)==
                        0){
                    sendBroadcast(new Intent("broadcast_buy_venue_order_success"));
                    PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(WXPayEntryActivity.this,
                            64);
                    Intent intent=new Intent(WXPayEntryActivity.this,OrderDetailWebActivity.class);
                    Bundle bundle=new Bundle();
                    String orderid=PreferencesUtil.getInstance().getActivityCreatWechatPayOrderId(WXPayEntryActivity.this);
                    bundle.putString("jumpourl_data", "#order_detail");
                    bundle.putString("is_activity_data", "0");
                    bundle.putString("orderid_data", orderid);
                    bundle.putInt("messagejump_data", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    onBackPressed();
                }
            }
        // 1: auth response
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Auth results here only produce a toast and a debug log for each outcome; nothing is
            // stored and no screen is opened.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(WXPayEntryActivity.this,"",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"");
            } else {
                Toast.makeText(WXPayEntryActivity.this,"",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"");
            }
        // 2: send message response
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Send-message results are handled the same way as auth results: a toast and a debug
            // log only.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(WXPayEntryActivity.this,"",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"");
            } else {
                Toast.makeText(WXPayEntryActivity.this,"",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"");
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is treated as back, closing this screen before the default handling runs.
        onBackPressed () ;
        return super.onSupportNavigateUp();
    }
}
