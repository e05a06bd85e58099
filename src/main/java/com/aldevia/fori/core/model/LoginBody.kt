package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/login: password login, with the IM client id of this device.
 */
@Keep
data class LoginBody(
    val phone: Long,
    val password: String,
    val clientId: String
)
