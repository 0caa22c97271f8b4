package com.lordeto.wogen.support;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Test code only: makes the Alipay stand-in answer paid ("9000") for a test that names this
 * shadow in its @Config. The stand-in itself always answers unpaid.
 */
@Implements(PayTask.class)
public class PaidPayTask {

    @Implementation
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{}");
        result.put("memo", "");
        return result;
    }
}
