package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/sendSms. toKenNo names the purpose: "login", "register" or "reset_pwd".
 */
@Keep
data class SendSmsBody(
    val phone: Long,
    val toKenNo: String
)
