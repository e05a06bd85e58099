package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/bindPhone.
 */
@Keep
data class BindPhoneBody(
    val phone: Long,
    val code: String
)
