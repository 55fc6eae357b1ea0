/*
 * Wraps a raw map of Alipay authorization output: it copies resultStatus and result, then pulls
 * result_code out of the &-separated result string.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus、result，以及从 result 中取出的 result_code
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;

    /**
     * A null map, or a map without result, leaves the missing fields null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Every pair is tested, so a repeated result_code keeps the last one. Example:
        // a&result_code="200" gives "200" with quotes, or 200 when removeBrackets is true.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                if (removeBrackets) {
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }
}
