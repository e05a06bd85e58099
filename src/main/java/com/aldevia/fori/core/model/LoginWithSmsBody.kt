package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/loginOrRegisterBySms: SMS-code login, registering unknown numbers.
 */
@Keep
data class LoginWithSmsBody(
    val phone: Long,
    val code: String,
    val clientId: String
)
