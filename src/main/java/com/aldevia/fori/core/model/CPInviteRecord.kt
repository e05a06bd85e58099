package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * One CP invitation; id is what PUT cp/invitation/handler takes, status 0 open, 1 accepted, 2 declined.
 */
@Keep
data class CPInviteRecord(
    val id: Long = 0,
    val inviter: UserInfo = UserInfo(),
    val invitee: UserInfo? = null,
    val status: Int = 0,
    val createTime: String = ""
)
