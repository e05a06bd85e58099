package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * An unread count and the time of the latest item.
 */
@Keep
data class AllUnreadCountInfo(
    val count: Int = 0,
    val time: String? = null
)
