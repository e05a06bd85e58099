/*
 * Holds a set of mutable filter settings, each with a default so FilterInfo() yields a starting
 * filter, maps them to JSON keys through Gson, and copies them through a Parcel; writeToParcel and
 * CREATOR handle the seven fields in declaration order.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings and 0, except loveState, which starts at 1.
 */
@Keep
data class FilterInfo(
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("loveState")
    var loveState: Int = 1,
    @SerializedName("mbti")
    var mbti: String = "",
    @SerializedName("orientation")
    var orientation: Int = 0,
    @SerializedName("targetTag")
    var targetTag: Int = 0,
    @SerializedName("vipRank")
    var vipRank: String = "",
    @SerializedName("pos")
    var pos: Int = 0,
) :Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterInfo>
                = object : Parcelable.Creator<FilterInfo> {
            override fun createFromParcel(parcel: Parcel): FilterInfo {
                // Arguments are positional, so their order must match writeToParcel: string, int,
                // string, int, int, string, int; a null string slot makes !! throw.
                return FilterInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<FilterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gender)
        out.writeInt(loveState)
        out.writeString(mbti)
        out.writeInt(orientation)
        out.writeInt(targetTag)
        out.writeString(vipRank)
        out.writeInt(pos)
    }

}
