/*
 * User profile record read from JSON by Gson through the SerializedName keys and passed between
 * components as a Parcelable. Its gender, age, mbti and attrTag values match the inputs of
 * AttributeView, where gender 1 means male and age 0 hides the age label.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep preserves the class and field names under shrinking so the Gson mapping still holds;
 * Parcelize generates the parcel code.
 */
@Keep
@Parcelize
data class ActivityUserInfo(
    // 头像
    @SerializedName("avatar")
    val avatar: String,
    // 性别 1 男
    @SerializedName("gender")
    val gender: Int = 0,
    // 昵称
    @SerializedName("nickname")
    val nickname: String,
    // 所在地
    @SerializedName("province")
    val province: String,
    // 是否实名
    @SerializedName("realName")
    val realName: Boolean,
    // 是否换绑
    @SerializedName("fancyNum")
    val fancyNum: Boolean,
    // 用户编号
    @SerializedName("sid")
    val sid: Long,
    // 是否脱单 false 未脱单 true 已脱单
    @SerializedName("cp")
    val cp: Boolean,

    @SerializedName("vip")
    val vip: Vip?,

    // 注册时间
    @SerializedName("time")
    val time: String?,
    // 所在城市
    @SerializedName("city")
    val city: String?,
    // MBTI类型
    @SerializedName("mbti")
    val mbti: String?,
    // 年纪
    @SerializedName("age")
    val age: Int = 0,

    @SerializedName("targetTag")
    val targetTag: String?,

    @SerializedName("attrTag")
    val attrTag: String?,

    @SerializedName("profile")
    val profile: String?,

    @SerializedName("online")
    val online: Boolean?,

    @SerializedName("albums")
    val albums: List<Album>?
) : Parcelable
