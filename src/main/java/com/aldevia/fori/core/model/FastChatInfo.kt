/*
 * Holds a chat contact's sid, nickname, avatar and online flag, read from JSON via Gson names, and
 * copies it through a Parcel as int, string, string, int, in that order for both writeToParcel and
 * CREATOR.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


import com.google.gson.annotations.SerializedName

@Keep
data class FastChatInfo(
    @SerializedName("sid")
     val sid: Int,
    @SerializedName("nickname")
    val nickname:String,
    @SerializedName("avatar")
    val avatar:String,
    @SerializedName("online")
    val online:Boolean
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastChatInfo>
                = object : Parcelable.Creator<FastChatInfo> {
            override fun createFromParcel(parcel: Parcel): FastChatInfo {
                return FastChatInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<FastChatInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sid)
        out.writeString(nickname)
        out.writeString(avatar)
        // The online flag travels as an int: true writes 1, false writes 0, and createFromParcel
        // treats any nonzero int as true.
        out.writeInt(if(online) 1 else 0)
    }
}
