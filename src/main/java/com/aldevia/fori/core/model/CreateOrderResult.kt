package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A new, unpaid order: its number and the string the payment SDK takes.
 */
@Keep
data class CreateOrderResult(
    val orderNo: String = "",
    val orderStr: String = ""
)
