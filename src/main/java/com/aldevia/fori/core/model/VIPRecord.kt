package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A VIP record of the current user.
 */
@Keep
data class VIPRecord(
    val id: Long = 0,
    val type: Int = 0,
    val createdTime: String = ""
)
