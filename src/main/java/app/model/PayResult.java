/*
 * Turns a key-value payment result into three strings and can extract an order id from the JSON
 * result text. The constructor copies only the resultStatus, result and memo keys, while
 * getOrderId parses result again on each call.
 */
package app.model;

import android.text.TextUtils;

import java.util.Map;

import app.util2.GsonUtils;

/**
 * <pre>
 *     desc   : 支付结果
 * </pre>
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys other than the three known ones are ignored. With a null map, all fields stay null,
        // and TextUtils.equals tolerates a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        try {
            // If result holds a top-level object named by the ResponseBody field whose order_id is
            // "42", this returns "42". If that nested object is absent, the dereference throws and
            // "" is returned. If the object is present but has no order_id, the result is null.
            ResponseBody rb = GsonUtils.INSTANCE.parseObject(this.result, ResponseBody.class);
            return rb.alipay_fund_trans_app_pay_response.order_id;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public class ResponseBody {
        public OrderInfo alipay_fund_trans_app_pay_response;
    }

    public class OrderInfo {
        public String order_id;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }
}
