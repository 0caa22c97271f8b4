package com.lordeto.wogen.alipay;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Reading the map PayTask.payV2 returns; the screens treat resultStatus "9000" as paid.
 */
public class PayResultTest {

    @Test
    public void readsStatusAndResult() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("result", "{\"alipay_trade_app_pay_response\":{}}");
        raw.put("memo", "");
        PayResult result = new PayResult(raw);
        assertEquals("9000", result.getResultStatus());
        assertEquals("{\"alipay_trade_app_pay_response\":{}}", result.getResult());
    }

    @Test
    public void cancelledPaymentKeepsItsOwnStatus() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "6001");
        raw.put("result", "");
        raw.put("memo", "用户取消");
        PayResult result = new PayResult(raw);
        assertEquals("6001", result.getResultStatus());
        assertEquals("", result.getResult());
    }

    @Test
    public void missingKeysReadAsNull() {
        PayResult result = new PayResult(Collections.<String, String>emptyMap());
        assertNull(result.getResultStatus());
        assertNull(result.getResult());
    }
}
