/*
 * A Parcelable campaign snapshot read by Gson: the remaining uses, a refresh time and an end time
 * as Long values, and a last-day flag.
 */
package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BackToSchool(
    /**
     * 剩余次数
     */
    @SerializedName("remainCount")
    val remainCount: Int,
    /**
     *计划任务刷新时间
     */
    @SerializedName("refreshedAt")
    val refreshedAt: Long,
    /**
     *活动结束时间
     */
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("isLastDay")
    val isLastDay: Boolean
) : Parcelable
