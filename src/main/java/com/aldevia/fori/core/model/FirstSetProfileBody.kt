package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of PUT account/firstSetProfile, the first profile of a new account.
 */
@Keep
data class FirstSetProfileBody(
    val avatar: String,
    val birthday: String,
    val device: String,
    val gender: Int,
    val height: Int,
    val invitationCode: String,
    val nickname: String,
    val profile: String
)
