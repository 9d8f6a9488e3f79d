// Stand-in: Alipay SDK's AuthTask (com.alipay.sdk.app). The SDK is served, but authorising needs the
// Alipay app or Alipay's own web service, neither of which can be reached here: the real authV2 would
// wait for a screen that never answers. This one answers at once that nothing was authorised
// (resultStatus 6001, left without authorising), unless a test's own call has set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> next;

    public AuthTask(Activity activity) {
    }

    /** Sets the answer of the next authV2 call (tests only; a run of the app never calls it). */
    public static synchronized void answerNext(Map<String, String> result) {
        next = result;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        synchronized (AuthTask.class) {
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
