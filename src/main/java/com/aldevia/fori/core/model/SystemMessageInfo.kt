/*
 * Wraps one decoded list of system messages with the next_cur string sent alongside it, parcelable
 * as a whole.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SystemMessageInfo(
    @SerializedName("msg_list")
    val msgList: List<SystemMessage>,
    @SerializedName("next_cur")
    val nextCur: String
) : Parcelable
