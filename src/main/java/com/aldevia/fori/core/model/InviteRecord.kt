package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A user who registered with the current user's invitation code.
 */
@Keep
data class InviteRecord(
    val sid: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val time: String = ""
)
