package com.aldevia.fori.common.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Clients for long-lived streams: the app's client (same interceptors and connect timeout) with no
 * read timeout, since a stream stays open between events and SSEManager watches it itself.
 */
object HttpClientFactory {
    fun create(): OkHttpClient = ApiClient.httpClient.newBuilder()
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()
}
