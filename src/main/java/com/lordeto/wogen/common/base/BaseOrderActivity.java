package com.lordeto.wogen.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * Base of the steps of creating an activity (event) and reserving its venue. When the activity or
 * its venue order is made (ActivityCreatThreeFragment, ActivityCreatVenueReserveFragment and the
 * WeChat pay callback send "broadcast_create_order_success"), every open step closes.
 */
public class BaseOrderActivity extends BaseActivity {

    private final BroadcastReceiver mCreateOrderSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(mCreateOrderSuccessReceiver, new IntentFilter("broadcast_create_order_success"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mCreateOrderSuccessReceiver);
        super.onDestroy();
    }
}
