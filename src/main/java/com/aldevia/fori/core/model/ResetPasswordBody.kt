package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/pwd/reset: the phone proves ownership with the SMS code.
 */
@Keep
data class ResetPasswordBody(
    val phone: Long,
    val code: String,
    val password: String
)
