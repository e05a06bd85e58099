/*
 * Holds the rewards payload parsed by Gson from the JSON keys shown; it is Parcelable so it can
 * travel in Bundles.
 */
package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetRewardsResponse(
    @SerializedName("rewarded") val rewarded: Long,
    @SerializedName("invited") val invited: Long,
    @SerializedName("invites") val invites: Long,
    @SerializedName("reward_per_invite") val rewardPerInvite: Long?
): Parcelable
