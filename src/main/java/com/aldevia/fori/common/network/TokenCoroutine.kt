/*
 * Gets the verified token from UserManager and returns it in Bearer form.
 */
package com.aldevia.fori.common.network

import com.aldevia.fori.common.auth.UserManager

suspend fun tokenCoroutine(): String {
    val token = UserManager.requireVerifiedToken()
    return "Bearer $token"
}
