// Stand-in: Alipay SDK's PayTask (com.alipay.sdk.app). The SDK is served, but paying needs the Alipay
// app or Alipay's own web service, neither of which can be reached here. This one answers unpaid
// (resultStatus 6001, left without paying), unless a test's own call has set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> next;

    public PayTask(Activity activity) {
    }

    /** Sets the answer of the next payV2 call (tests only; a run of the app never calls it). */
    public static synchronized void answerNext(Map<String, String> result) {
        next = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> result = next;
            next = null;
            if (result != null) return result;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付宝不可用");
        return result;
    }
}
