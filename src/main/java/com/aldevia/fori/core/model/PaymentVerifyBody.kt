package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST payment/verify.
 */
@Keep
data class PaymentVerifyBody(
    val orderNo: String,
    val transactionId: String,
    val type: Int
)
