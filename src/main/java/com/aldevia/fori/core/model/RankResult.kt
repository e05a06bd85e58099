package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A gift ranking and the current user's own row.
 */
@Keep
data class RankResult(
    val rankings: List<Rank> = emptyList(),
    val my: Rank? = null
)
