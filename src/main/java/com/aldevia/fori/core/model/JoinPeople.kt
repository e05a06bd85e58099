package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A member of a party.
 */
@Keep
data class JoinPeople(
    val sid: Long = 0,
    val avatar: String = "",
    val nickname: String = "",
    val gender: Int = 0
)
