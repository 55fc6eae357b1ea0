package com.example.tomasyb.baselib.net.common;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * 网络库的 OkHttp 配置，与 app 的 {@link com.example.dravevel.healthpassport.net.RetrofitUtils} 是同一份。
 */
public final class RetrofitUtils {

    private RetrofitUtils() {
    }

    public static OkHttpClient.Builder getOkBuilder(HashMap<String, String> params) {
        return com.example.dravevel.healthpassport.net.RetrofitUtils.getOkBuilder(params);
    }
}
