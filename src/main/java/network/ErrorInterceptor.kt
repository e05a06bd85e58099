/*
 * Turns a JSON reply whose code is an error into an ApiException. It first checks connectivity and
 * retries the request through ApiResponseHandler. Replies that are not JSON, or that have no code,
 * pass through unchanged.
 */
package network

import exception.ApiException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        ApiResponseHandler.checkNetwork()

        val baseRequest = chain.request().newBuilder().build()
        val response = ApiResponseHandler.proceedWithRetry(baseRequest, chain)

        val baseResponse = ApiResponseHandler.parseBaseResponse(response) ?: return response

        val data = baseResponse.data
        val code = baseResponse.code
        val msg = baseResponse.msg

        // Both 0 and 200 count as success.
        if (code == 0 || code == 200) {
            return response
        } else {
            val apiException = ApiException(msg).apply {
                this.data = data
                this.code = code
                this.msg = msg
            }
            // The toast or sign-out happens here, before the exception reaches the code that made
            // the call.
            ApiResponseHandler.handleError(apiException)
            throw apiException
        }
    }
}
