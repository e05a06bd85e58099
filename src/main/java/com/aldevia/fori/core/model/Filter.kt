package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * One choice of the recommendation filter dialog.
 */
@Keep
data class Filter(
    val id: Int,
    val name: String,
    var select: Boolean = false
)
