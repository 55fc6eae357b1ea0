/*
 * Lazily builds one HttpApiService per index and keeps it in SERVICES, so later calls reuse the
 * same proxy and its client.
 */
package com.example.dravevel.healthpassport.net;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * 按序号取接口实例（建好后缓存）：
 * 0 会员接口，Gson + RxJava2；1 会员接口，字符串；3 健康接口，字符串；4 健康接口，Gson。
 * 客户端都来自 {@link RetrofitUtils#getOkBuilder}，请求经 {@link ServerAddress#REDIRECT} 发往服务器地址设置。
 */
public class RetrofitHelper {

    /**
     * Size 5 covers indexes 0 to 4; any other index throws ArrayIndexOutOfBoundsException before
     * anything is built.
     */
    private static final HttpApiService[] SERVICES = new HttpApiService[5];

    public static HttpApiService getApiService(int which) {
        if (SERVICES[which] == null) {
            HashMap<String, String> params = HttpApiService.REQUESTMAP;
            Retrofit retrofit;
            switch (which) {
                case 0:
                    retrofit = RetrofitUtils.getRtBuilder(URLConstants.BASE_URL, params).build();
                    break;
                case 1:
                    retrofit = RetrofitUtils.getRetrofit(URLConstants.BASE_URL, params);
                    break;
                case 3:
                    retrofit = RetrofitUtils.getRetrofit(URLConstants.BASE_URL2, params);
                    break;
                // Every index other than 0, 1 and 3, including 2, takes this Gson branch on
                // BASE_URL2.
                default:
                    retrofit = RetrofitUtils.getRetrofit2(URLConstants.BASE_URL2, params);
            }
            SERVICES[which] = retrofit.create(HttpApiService.class);
        }
        return SERVICES[which];
    }
}
