/*
 * Reads the result map of an authorization call into fields. The constructor picks the
 * resultStatus, result and memo keys, splits result on '&', and passes the result_code, auth_code
 * and user_id pairs to valueOf. valueOf can strip surrounding quotes from a value. The getters
 * return what was found, and toString prints the raw entries.
 */
package app.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * <pre>
 *     desc   : 支付宝授权结果
 * </pre>
 * The map holds resultStatus, result and memo; result is a query string such as
 * "success=true&result_code=200&auth_code=xxx&user_id=2088...", whose values may be wrapped in
 * quotes when removeBrackets is false.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String aliUserId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map, every field stays null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // With no result key, the three parsed codes stay null.
        if (result == null) {
            return;
        }
        // Pairs are matched by prefix, so a later pair with the same prefix overwrites an earlier
        // one.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = valueOf("result_code=", value, removeBrackets);
            } else if (value.startsWith("auth_code=")) {
                authCode = valueOf("auth_code=", value, removeBrackets);
            } else if (value.startsWith("user_id=")) {
                aliUserId = valueOf("user_id=", value, removeBrackets);
            }
        }
    }

    private static String valueOf(String prefix, String pair, boolean removeBrackets) {
        String value = pair.substring(prefix.length());
        // Example: with removeBrackets, auth_code="abc" gives abc. The length check keeps a lone
        // quote, which both starts and ends with a quote, from being cut to an empty string.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
