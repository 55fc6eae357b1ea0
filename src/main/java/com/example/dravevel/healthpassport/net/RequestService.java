/*
 * Fetches the response text of a GET off the main thread through one shared OkHttp client, whose
 * REDIRECT interceptor sends every request to ServerAddress.base. For each call, the listener
 * receives either onResult or onError on the main looper, followed by finish. Each instance keeps
 * one listener, which receives the outcome of every get made through it.
 */
package com.example.dravevel.healthpassport.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 直接取响应文本的 GET 请求：文本或失败在主线程交给监听者，之后都调 finish。
 */
public class RequestService {

    /**
     * Static, so all instances share one connection pool and the same host rewrite.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(ServerAddress.REDIRECT).build();

    private final HttpResponseListener listener;

    public RequestService(HttpResponseListener listener) {
        this.listener = listener;
    }

    /** params 为查询参数，值为 null 的不发 */
    public void get(String url, Map<String, String> params) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url right here in the
        // caller's thread; params must not be null.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        // Non-2xx responses are not treated as errors, so their body text is also delivered
        // through onResult.
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    // A failed body read is routed through onFailure, so the listener still gets
                    // onError and then finish.
                    onFailure(call, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(body);
                        listener.finish();
                    }
                });
            }

            @Override
            public void onFailure(final Call call, final IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(call, e);
                        listener.finish();
                    }
                });
            }
        });
    }

    public interface HttpResponseListener {
        void onResult(String result);

        void onError(Call call, Exception e);

        void finish();
    }
}
