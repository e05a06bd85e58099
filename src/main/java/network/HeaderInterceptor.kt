/*
 * Adds client and app version headers to every outgoing request.
 */
package network

import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // add appends rather than replaces, so any existing header with the same name stays
        // alongside.
        val headerBuilder = request.headers.newBuilder().apply {
            add("client", "android")
            add("cversion", AppUtils.getAppVersionCode().toString())
        }
        builder.headers(headerBuilder.build())
        return chain.proceed(builder.build())
    }
}
