package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST payment; amount is in cents, skuId is null for a free amount.
 */
@Keep
data class CreateOrderBody(
    val amount: Int,
    val couponId: Int,
    val skuId: Int?,
    val payChannel: Int
)
