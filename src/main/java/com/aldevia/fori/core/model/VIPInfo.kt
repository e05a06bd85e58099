/*
 * Holds a membership record that Gson fills from JSON, binding each property to the key in its
 * SerializedName annotation. It stores seven flags, four integer codes, two Long values and two
 * strings exactly as received.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops the shrinker removing the properties Gson reads by reflection, and Parcelize
 * generates the code that lets an instance travel in a Bundle or Intent.
 */
@Keep
@Parcelize
data class VIPInfo(
    @SerializedName("ads")
    val ads: Boolean,
    @SerializedName("blacklist")
    val blacklist: Boolean,
    @SerializedName("guest")
    val guest: Boolean,
    @SerializedName("invisible")
    val invisible: Boolean,
    @SerializedName("match")
    val match: Boolean,
    @SerializedName("pinActivity")
    val pinActivity: Boolean,
    @SerializedName("recommend")
    val recommend: Boolean,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("exp")
    val exp: Long,
    @SerializedName("expires")
    val expires: String,
    @SerializedName("fancyNum")
    val fancyNum: Long,
    @SerializedName("level")
    val level: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("type")
    val type: Int
) : Parcelable
