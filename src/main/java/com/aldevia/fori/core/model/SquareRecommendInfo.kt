/*
 * Holds one Gson-decoded response: a list of user activities plus three cursor strings.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SquareRecommendInfo(
    @SerializedName("activities")
    val activities: List<UserActivity>,
    @SerializedName("cursor_1")
    val cursor_1: String,
    @SerializedName("cursor_2")
    val cursor_2: String,
    @SerializedName("cursor_3")
    val cursor_3: String
) : Parcelable
