package com.lordeto.wogen.alipay;

import java.util.Map;

/**
 * The outcome of an Alipay payment, read from the map PayTask.payV2 returns: "resultStatus"
 * ("9000" means paid), "result" (the signed reply to verify) and "memo". Missing keys read as
 * null.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
