/*
 * One Gson-parsed response, with follow entries under "list" and the "next_cursor" string, made
 * Parcelable so it can be put in a Bundle.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class FollowUserBody(
    @SerializedName("list") val list: List<FollowUserInfo>,
    @SerializedName("next_cursor") val nextCursor: String
) : Parcelable
