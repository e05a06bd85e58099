package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/verifySms.
 */
@Keep
data class VerifySmsBody(
    val phone: Long,
    val type: Int,
    val code: String
)
