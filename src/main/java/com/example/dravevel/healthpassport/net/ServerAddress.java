/*
 * Holds one mutable base address and applies it in two ways: as an OkHttp interceptor for requests
 * and as a string rewrite for page URLs.
 */
package com.example.dravevel.healthpassport.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * 服务器地址设置：app 的每个 HTTP 客户端都把请求发到这里，代码里写死的主机只留路径。
 * 默认本机回环；系统属性 server.address 可改（如 http://127.0.0.1:18080）。
 */
public final class ServerAddress {

    /** 协议、主机和端口，不带末尾斜杠 */
    public static String base = System.getProperty("server.address", "http://127.0.0.1:8080");

    /** 把请求的协议、主机、端口换成 {@link #base}，路径和参数不变 */
    public static final Interceptor REDIRECT = chain -> {
        // base is parsed on each request, so assigning a new value affects the next request
        // without rebuilding any client.
        HttpUrl to = HttpUrl.get(base);
        HttpUrl url = chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    };

    /** 把网页地址的协议、主机、端口换成 {@link #base}，路径和参数不变 */
    public static String onServer(String url) {
        return url.replaceFirst("^https?://[^/]+", base);
    }

    private ServerAddress() {
    }
}
