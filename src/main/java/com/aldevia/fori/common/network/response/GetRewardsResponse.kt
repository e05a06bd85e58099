package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import ig.c_2
import kotlinx.parcelize.Parcelize

/**
 * Response body for reward stats; rewardPerInvite is nullable, so callers must handle it being
 * absent.
 */
@Keep
@Parcelize
data class GetRewardsResponse(
    @c_2("rewarded") val rewarded: Long,
    @c_2("invited") val invited: Long,
    @c_2("invites") val invites: Long,
    @c_2("reward_per_invite") val rewardPerInvite: Long?
): Parcelable
