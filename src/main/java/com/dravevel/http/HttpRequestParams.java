/*
 * Request parameters whose URL is redirected to the configured server before xUtils receives it.
 */
package com.dravevel.http;

import com.example.dravevel.healthpassport.net.ServerAddress;

import org.xutils.http.RequestParams;

import okhttp3.HttpUrl;

/**
 * 请求参数。地址的协议、主机和端口换成服务器地址设置 {@link ServerAddress#base}，路径不变。
 */
public class HttpRequestParams extends RequestParams {

    public HttpRequestParams(String url) {
        super(toServer(url));
    }

    private static String toServer(String url) {
        HttpUrl to = HttpUrl.get(ServerAddress.base);
        // Scheme, host and port come from ServerAddress.base, and path and query come from url; if
        // either string is not a valid http(s) URL, HttpUrl.get throws IllegalArgumentException.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * GET 时 xUtils 把这些参数放进查询串，POST 时放进表单
     */
    public void addParams(String key, String value) {
        addBodyParameter(key, value);
    }
}
