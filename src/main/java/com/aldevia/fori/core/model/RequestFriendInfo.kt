/*
 * RequestFriendInfo carries a response code, a message and a result string, filled by Gson from
 * the code, msg and result keys. It is parceled as one int and two strings, and
 * RequestFriendInfoCreator reads them back in that order.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestFriendInfo(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("result")
    val result: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order int, string, string must match the reads in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(msg)
        out.writeString(result)
    }

    class RequestFriendInfoCreator : Parcelable.Creator<RequestFriendInfo> {
        override fun newArray(size: Int): Array<RequestFriendInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * msg and result are declared non-null, so a null string at either position makes the !!
         * throw NullPointerException instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): RequestFriendInfo {
            return RequestFriendInfo(
                code = parcel.readInt(),
                msg = parcel.readString()!!,
                result = parcel.readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestFriendInfo> = RequestFriendInfoCreator()
    }

}
