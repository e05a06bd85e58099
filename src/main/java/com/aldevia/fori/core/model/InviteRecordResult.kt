package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * The invitation code of the current user and the users it brought in.
 */
@Keep
data class InviteRecordResult(
    val code: String = "",
    val invitations: List<InviteRecord> = emptyList()
)
