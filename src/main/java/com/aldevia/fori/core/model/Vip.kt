/*
 * Holds seven of VIPInfo's membership fields under the same JSON keys, for Gson to fill and
 * Parcelable to carry.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep and Parcelize serve here as they do in VIPInfo.
 */
@Keep
@Parcelize
data class Vip(
    @SerializedName("exp")
    val exp: Long,
    @SerializedName("expires")
    val expires: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("rank")
    val rank: Int,
) : Parcelable
