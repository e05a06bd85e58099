package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST notify/sysMsg/page; an empty cursor asks for the first page.
 */
@Keep
data class SystemMessageBody(
    val cursor: String,
    val pageSize: Int
)
