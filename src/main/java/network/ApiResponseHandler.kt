/*
 * Guards and inspects each network call made through the interceptor in this package. checkNetwork
 * fails fast when offline, and proceedWithRetry sends the request with limited retries.
 * parseBaseResponse peeks at a JSON body with a "code" field without consuming it, and handleError
 * turns an error code into user feedback. ErrorInterceptor calls these in that order, so a
 * response is parsed only after it has arrived.
 */
package network

import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.response.BaseResponse
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.strings.R
import exception.ApiException
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object ApiResponseHandler {
    private const val MAX_RETRIES = 3

    @Throws(IOException::class)
    fun checkNetwork() {
        val networkConnected = NetworkUtils.isConnected()
        if (!networkConnected) {
            // The IOException carries a localized message, so callers can show it directly.
            throw IOException(StringUtils.getString(R.string.net_work_error))
        }
    }

    @Throws(IOException::class)
    fun proceedWithRetry(request: Request, chain: Interceptor.Chain): Response {
        var response: Response? = null
        var retry = 0
        var exception: Exception? = null
        // A timeout is rethrown at once; other failures are retried
        while (retry < MAX_RETRIES) {
            try {
                response = chain.proceed(request)
                break
            } catch (e: Exception) {
                exception = e
                if (e is SocketTimeoutException) {
                    throw e
                }
                retry++
                Thread.sleep(100)
            }
        }
        if (response == null) {
            throw IOException("Request fail: ${request.url.encodedPath}", exception)
        }
        return response
    }

    @Throws(IOException::class)
    fun parseBaseResponse(response: Response): BaseResponse<String>? {
        // Passing null as the default makes a missing header come back as null, which the blank
        // check below rejects.
        val contentType = response.header("Content-Type", null)

        // Non-JSON responses return null, and the caller then passes them through untouched.
        if (contentType.isNullOrBlank() || !contentType.contains("application/json")) {
            return null
        }
        // If the body declares no charset, it is decoded as UTF-8.
        val charset = response.body?.contentType()?.charset() ?: Charsets.UTF_8

        val source = response.body?.source() ?: return null

        // Read from a copy of the buffer so the body stays readable for the caller
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer.clone()

        val bodyContent = buffer.readString(charset)


        // A body that is not a JSON object yields null instead of throwing.
        val resultObject = runCatching { JSONObject(bodyContent) }.getOrElse { return null }

        if (!resultObject.has("code")) {
            return null
        }

        // optInt gives 0 for a value that is not numeric, and ErrorInterceptor treats 0 as
        // success.
        val code = resultObject.optInt("code")
        val msg = resultObject.optString("msg") ?: ""
        // The data field holds the whole raw body string, not just a nested part of it.
        return BaseResponse(code, bodyContent, msg)
    }

    /**
     * Code 0 does nothing. Codes 7, 2000 and 2009 sign the user out and open the login page. Any
     * other code only shows the server's message.
     */
    fun handleError(error: ApiException) {
        when (error.code) {
            0 -> return
            // These codes mean the login has expired
            7, 2000, 2009 -> {
                showToast(StringUtils.getString(R.string.login_expire))
                UserManager.signOut()
                RouteHelper.jumpLoginPage()
                return
            }

            else -> {
                showToast(error.msg)
                return
            }
        }
    }
}
