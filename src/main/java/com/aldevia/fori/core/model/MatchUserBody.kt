package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST match/user; type is the match kind.
 */
@Keep
data class MatchUserBody(
    val latitude: Double,
    val longitude: Double,
    val type: Int
)
