/*
 * Describes one system message as Gson maps it from its JSON keys, and passes it between Android
 * components as a Parcelable.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both times stay as the strings received, not parsed; new is a flag read from the JSON key of
 * that name.
 */
@Parcelize
@Keep
data class SystemMessage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("ref")
    val ref: String,
    @SerializedName("refType")
    val refType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("notifyTime")
    val notifyTime: String,
    @SerializedName("new")
    val new: Boolean
) : Parcelable
