/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves here.
 * There is no Alipay app or cashier, so every payment answers unpaid: resultStatus "6001"
 * (the user cancelled), with the "result" and "memo" keys the app's alipay.PayResult reads.
 * There is no paid mode.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
