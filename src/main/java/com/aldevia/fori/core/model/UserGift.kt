package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A gift a user received or sent, with how many.
 */
@Keep
data class UserGift(
    val gift: Gift,
    val num: Int = 0
)
