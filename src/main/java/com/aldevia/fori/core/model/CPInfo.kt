package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * The CP pairing of a user: both sides, the intimacy earned from gifts, when it began, and the latest
 * diary post and goal.
 */
@Keep
data class CPInfo(
    val id: Long = 0,
    val inviter: UserInfo? = null,
    val invitee: UserInfo? = null,
    val intimacy: Long = 0,
    val createTime: String = "",
    val activity: UserActivity? = null,
    val goal: CPGoal? = null
)
