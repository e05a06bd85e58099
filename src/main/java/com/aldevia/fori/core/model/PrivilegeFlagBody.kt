package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of PUT vip/fancyNum: switches one VIP privilege on or off.
 */
@Keep
data class PrivilegeFlagBody(
    val flag: Boolean,
    val type: Int
)
