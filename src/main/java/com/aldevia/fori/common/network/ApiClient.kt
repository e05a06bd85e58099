package com.aldevia.fori.common.network

import com.aldevia.fori.common.utils.AppConfig
import java.util.concurrent.TimeUnit
import network.ErrorInterceptor
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {


    /**
     * The backend the app talks to: the URL setting AppConfig.releaseBaseUrl, read when retrofit is
     * first built, so a run or test sets that setting before the first request.
     */
    val baseUrl: String
        get() = AppConfig.releaseBaseUrl


    /**
     * Level NONE logs nothing.
     */
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Interceptors run in the order added, so the logger sees requests after the header and error
     * interceptors have run.
     */
    var httpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(ErrorInterceptor())
        .addInterceptor(loggingInterceptor)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS) // 添加读取超时
        .writeTimeout(10, TimeUnit.SECONDS) // 添加写入超时
        .build()

    /**
     * Retrofit takes httpClient's value at build time, so later reassigning httpClient does not
     * change it.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
