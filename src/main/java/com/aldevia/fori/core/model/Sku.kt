package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A product on sale: coins for the wallet or a VIP term. select is the choice on screen, not sent by the
 * backend.
 */
@Keep
data class Sku(
    val id: Int = 0,
    val title: String = "",
    val price: Double = 0.0,
    val originalPrice: Double = 0.0,
    val coins: Int = 0,
    val value: Int = 0,
    var select: Boolean = false
)
