package com.example.tomasyb.baselib.net.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共参数（作为查询参数，如 siteCode），并打印请求、响应码和耗时。
 */
public class LoggingInterceptor implements Interceptor {

    private final HashMap<String, String> params;

    public LoggingInterceptor(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.setQueryParameter(param.getKey(), param.getValue());
        }
        Request request = chain.request().newBuilder().url(url.build()).build();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Log.d("OkHttp", request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
