/*
 * Holds a page of comment interactions and its next_cursor string, and flattens it into a Parcel
 * as a count, each CommentUserInfo record, then the cursor; CREATOR reads the same fields in the
 * same order, so both sides must change together.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


import com.google.gson.annotations.SerializedName

@Keep
data class CommentUserBody(
    @SerializedName("list")
    val list: List<CommentUserInfo>,
    @SerializedName("next_cursor")
    val nextCursor: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CommentUserBody>
               = object : Parcelable.Creator<CommentUserBody> {
            override fun createFromParcel(parcel: Parcel): CommentUserBody {
                // A count of 2, for example, means two records follow before the cursor; with 0
                // the loop is skipped and the cursor is read next.
                val size = parcel.readInt()
                val arrayList = ArrayList<CommentUserInfo>(size)
                repeat(size) {
                    arrayList.add(CommentUserInfo.CREATOR.createFromParcel(parcel))
                }
                return CommentUserBody(
                    arrayList,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CommentUserBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out,flags)
        }
        out.writeString(nextCursor)
    }
}
