/*
 * Carries two optional study-group limits parsed by Gson and passed around as a Parcelable; both
 * are null unless set.
 */
package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StudyGroupConf(
    @SerializedName("maxParticipants") var maxParticipants: Int? = null,
    @SerializedName("maxGroupMembers") var maxGroupMembers: Int? = null
): Parcelable
