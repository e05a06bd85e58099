package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * State of an order: status 0 unpaid, 1 cancelled, 2 paid.
 */
@Keep
data class QueryOrderResult(
    val orderNo: String = "",
    val status: Int = 0
)
