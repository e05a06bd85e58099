/*
 * code and data start as 0 and null and are set after construction. message and errorMessage()
 * both read msg, so a later change to msg shows in both.
 */
package exception

import java.io.IOException

/**
 * A backend answer whose code is not success: code and msg are the server's, data the raw body.
 * It is an IOException so that OkHttp hands it, thrown from an interceptor, to the failed call and
 * the caller receives it as it is.
 */
class ApiException(var msg: String) : IOException(msg) {
    var code: Int = 0

    var data: Any? = null

    override val message: String
        get() = msg

    fun errorMessage(): String = msg

    fun errorCode(): Int = code
}
