/*
 * Assembles OkHttp clients and Retrofit builders for the app's HTTP calls. getOkBuilder sets up
 * timeouts, a disk cache and interceptors. Every factory method except getRetrofit2 builds a fresh
 * OkHttpClient from getOkBuilder, then picks a response converter: Gson, which uses a fixed date
 * format and writes nulls out, or StringConverterFactory. Methods that return Retrofit.Builder set
 * baseUrl but leave build() to the caller, so more converters or adapters can still be added.
 * getRetrofit and getRetrofit2 return finished instances, and no state is kept between calls.
 */
package com.example.dravevel.healthpassport.net;

import com.example.dravevel.healthpassport.convert.StringConverterFactory;
import com.example.tomasyb.baselib.net.interceptor.HttpCacheInterceptor;
import com.example.tomasyb.baselib.net.interceptor.HttpHeaderInterceptor;
import com.example.tomasyb.baselib.net.interceptor.LoggingInterceptor;
import com.example.tomasyb.baselib.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * params is handed only to LoggingInterceptor.
     */
    public static OkHttpClient.Builder getOkBuilder(HashMap<String, String> params) {
        File httpCacheDirectory = new File(Utils.getApp().getCacheDir(), "cache");
        // The size limit is 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB), and OkHttp evicts
        // entries once the cache grows past it.
        Cache cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024);
        // Application interceptors run in the order they are added: ServerAddress.REDIRECT first,
        // then logging, then headers. HttpCacheInterceptor is a network interceptor, so it runs
        // only when a request actually reaches the network, not when the response comes from the
        // cache. The later connectTimeout and readTimeout calls overwrite the earlier 20000 ms
        // values, so both limits end up at 10 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS) // 设置读取数据超时
                .connectTimeout(20000, TimeUnit.MILLISECONDS) // 设置连接超时
                .addInterceptor(ServerAddress.REDIRECT) // 发往服务器地址设置
                .addInterceptor(new LoggingInterceptor(params)) // 增加日志拦截器
                .addInterceptor(new HttpHeaderInterceptor()) // 增加Header拦截器
                .addNetworkInterceptor(new HttpCacheInterceptor()) // 增加缓存拦截器
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cache(cache);
        return builder;
    }

    /**
     * Bare builder with OkHttp defaults: no cache, no interceptors and no custom timeouts.
     */
    public static OkHttpClient.Builder getOkBuilder2() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder;
    }

    /**
     * Returns an unbuilt builder for JSON bodies through Gson, with RxJava2 return types. Each
     * call constructs its own OkHttpClient, so builders never share a client.
     */
    public static Retrofit.Builder getRtBuilder(String baseUrl, HashMap<String, String> params) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")//根据需要修改时间格式
                .serializeNulls() //序列化数据为null时将null在json串中表示出来
                .create();
        OkHttpClient okHttpClient = getOkBuilder(params).build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
    }

    /**
     * Built instance that converts bodies with StringConverterFactory and registers no call
     * adapter, so service methods must use Retrofit's built-in return types such as Call rather
     * than RxJava types.
     */
    public static Retrofit getRetrofit(String baseUrl, HashMap<String, String> params) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")//根据需要修改时间格式
                .serializeNulls() //序列化数据为null时将null在json串中表示出来
                .create();
        OkHttpClient okHttpClient = getOkBuilder(params).build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(new StringConverterFactory())
                .baseUrl(baseUrl)
                .build();
    }

    public static Retrofit.Builder getRtStringCallBack(String baseUrl, HashMap<String, String> params) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")//根据需要修改时间格式
                .serializeNulls() //序列化数据为null时将null在json串中表示出来
                .create();
        OkHttpClient okHttpClient = getOkBuilder(params).build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(new StringConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
    }

    /**
     * Same converter and adapter setup as getRtBuilder, returned unbuilt.
     */
    public static Retrofit.Builder getRtAESCallBack(String baseUrl, HashMap<String, String> params) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")//根据需要修改时间格式
                .serializeNulls() //序列化数据为null时将null在json串中表示出来
                .create();
        OkHttpClient okHttpClient = getOkBuilder(params).build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
    }

    /**
     * Takes its OkHttpClient from the baselib RetrofitUtils.getOkBuilder instead of this class's
     * method, so its timeouts, cache and interceptors come from there. It returns a built instance
     * with the Gson converter and no RxJava adapter.
     */
    public static Retrofit getRetrofit2(String baseUrl, HashMap<String, String> params) {

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")//根据需要修改时间格式
                .serializeNulls() //序列化数据为null时将null在json串中表示出来
                .create();
        OkHttpClient okHttpClient = com.example.tomasyb.baselib.net.common.RetrofitUtils.getOkBuilder(params).build();
        return new Retrofit.Builder()
                .client(okHttpClient)

                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
    }
}
