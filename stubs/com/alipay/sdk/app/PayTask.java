// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): paying goes through the Alipay app and
// server, neither to be had, so it answers as a user who cancelled: not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result: resultStatus 6001 (cancelled by the user), an empty result and the memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
