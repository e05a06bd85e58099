package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import er.d_2

import ig.c_2

/**
 * The defaults let a FilterInfo be built with no arguments. loveState starts at 1, the other Ints
 * at 0 and the Strings empty.
 */
@Keep
@d_2
data class FilterInfo(
    @c_2("gender")
    var gender: String = "",
    @c_2("loveState")
    var loveState: Int = 1,
    @c_2("mbti")
    var mbti: String = "",
    @c_2("orientation")
    var orientation: Int = 0,
    @c_2("targetTag")
    var targetTag: Int = 0,
    @c_2("vipRank")
    var vipRank: String = "",
    @c_2("pos")
    var pos: Int = 0,
) :Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterInfo>
                = object : Parcelable.Creator<FilterInfo> {
            // This is a positional read of String, Int, String, Int, Int, String, Int, matching
            // writeToParcel. The properties are var, so only the values held at write time are
            // carried.
            override fun createFromParcel(parcel: Parcel): FilterInfo {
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
