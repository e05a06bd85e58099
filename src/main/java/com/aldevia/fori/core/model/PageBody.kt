package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Page request body; pageNo starts at 1.
 */
@Keep
data class PageBody(
    val pageNo: Int,
    val pageSize: Int
)
