// Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask): signing in goes through the Alipay app and
// server, neither to be had, so it answers as a user who cancelled: not signed in.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** The result: resultStatus 6001 (cancelled by the user), an empty result and the memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled();
    }
}
