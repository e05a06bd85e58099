/*
 * One follow entry: the interaction time as a string, a followed flag and the nested
 * ActivityUserInfo, each read from its snake_case JSON key.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class FollowUserInfo(
    @SerializedName("interaction_time") val interactionTime: String,
    @SerializedName("followed") val followed: Boolean,
    @SerializedName("user_info") val userInfo: ActivityUserInfo
) : Parcelable
