/*
 * Gson-read, Parcelable week settings for a campaign, with mutable fields.
 */
package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and fields missing from
 * the JSON keep 0 or false.
 */
@Keep
@Parcelize
data class CampaignConf(
    /**
     * 当前周次
     */
    @SerializedName("currentWeek")
    var currentWeek: Int = 0,

    /**
     * 是否禁用
     */
    @SerializedName("disable")
    var disable: Boolean = false,

    /**
     * 开始周次
     */
    @SerializedName("startWeek")
    var startWeek: Int = 0

) : Parcelable
