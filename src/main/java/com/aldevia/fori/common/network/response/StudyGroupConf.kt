package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import ig.c_2
import kotlinx.parcelize.Parcelize

/**
 * Both limits are optional and default to null when the server omits them.
 */
@Keep
@Parcelize
data class StudyGroupConf(
    @c_2("maxParticipants") var maxParticipants: Int? = null,
    @c_2("maxGroupMembers") var maxGroupMembers: Int? = null
): Parcelable
