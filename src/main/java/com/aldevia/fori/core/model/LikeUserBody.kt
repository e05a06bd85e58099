/*
 * Same shape as FollowUserBody, except that its "list" holds LikeUserInfo entries beside the
 * "next_cursor" string.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class LikeUserBody(
    @SerializedName("list") val list: List<LikeUserInfo>,
    @SerializedName("next_cursor") val nextCursor: String
) : Parcelable
