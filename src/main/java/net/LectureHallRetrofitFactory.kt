/*
 * Builds one shared Retrofit client for the lecture-hall service and hands out API proxies from
 * it. The singleton is created lazily on first access to instance or getInstance(). Its
 * constructor builds Retrofit with a Gson converter and an OkHttp client whose interceptors and
 * timeouts come from initClient(). Callers then pass an interface class to create() to get a typed
 * service that reuses that client.
 */
package net

import com.example.dravevel.healthpassport.net.ServerAddress
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LectureHallRetrofitFactory {
    companion object {
        /**
         * Renames the property getter on the JVM so it does not clash with the getInstance()
         * function below. The lazy delegate is synchronized by default, so all threads share one
         * instance.
         */
        @get:JvmName("instanceLazy")
        val instance: LectureHallRetrofitFactory by lazy { LectureHallRetrofitFactory() }
        fun getInstance() = instance
    }

    private val retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl("http://203.0.113.10:8080/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(initClient())
            .build()

    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ServerAddress.REDIRECT)
            .addInterceptor(
                LoggingInterceptor.Builder()//构建者模式
                    .loggable(false) //是否开启日志打印
                    .setLevel(Level.BODY) //打印的等级
                    .log(Platform.INFO) // 打印类型
                    .request("Request") // request的Tag
                    .response("Response")// Response的Tag
                    .build()
            )
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 创建日志拦截器
     */
    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    fun <T> create(clazz: Class<T>) = retrofit.create(clazz)
}
