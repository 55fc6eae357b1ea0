/*
 * Static shortcuts that send a GET or POST through the xUtils http manager, passing the response
 * to callBack.
 */
package com.dravevel.http;

import org.xutils.x;

/**
 * 用 xUtils 发出请求，结果回到 callBack（主线程）
 */
public class HttpClient {

    public static void get(HttpRequestParams params, HttpCallBack callBack) {
        x.http().get(params, callBack);
    }

    public static void post(HttpRequestParams params, HttpCallBack callBack) {
        x.http().post(params, callBack);
    }
}
