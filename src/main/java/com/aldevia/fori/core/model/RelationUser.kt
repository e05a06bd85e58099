package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A row of the fans / follows lists; lastActiveTime is in seconds.
 */
@Keep
data class RelationUser(
    val sid: Long = 0,
    val avatar: String = "",
    val nickname: String = "",
    val realName: Boolean = false,
    val gender: Int = 0,
    val province: String = "",
    val sound: String? = null,
    val lastActiveTime: Long = 0,
    var followed: Boolean = false
)
