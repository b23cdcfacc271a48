/*
 * Stand-in for the Alipay SDK's PayTask: a plain stand-in (billing). The SDK is not served and no
 * payment can be made here, so payV2 answers unpaid (resultStatus 4000), unless a test has set
 * paid, which makes it answer 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test seam: only a test's own call sets this; the app never does. */
    public static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** Keys as in the SDK: resultStatus, result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", paid ? "" : "支付宝支付不可用");
        return result;
    }
}
