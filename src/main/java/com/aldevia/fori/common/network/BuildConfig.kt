package com.aldevia.fori.common.network

import com.aldevia.fori.common.utils.AppConfig

/**
 * Network settings of the build. POST_SSE_URL is the SSE stream of the backend the app talks to,
 * derived from the same URL setting as ApiClient.baseUrl (AppConfig.releaseBaseUrl); it reads the
 * setting itself, so reading it does not build ApiClient's Retrofit.
 */
object BuildConfig {
    val POST_SSE_URL: String
        get() = AppConfig.releaseBaseUrl.trimEnd('/') + "/v1.3/sse"
}
