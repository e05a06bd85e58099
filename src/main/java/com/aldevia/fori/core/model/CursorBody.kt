package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Cursor request body; an empty cursor asks for the first page.
 */
@Keep
data class CursorBody(
    val cursor: String,
    val pageSize: Int
)
