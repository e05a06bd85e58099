/*
 * Holds one page of recommended users plus the cursor for fetching the next page. It is parsed
 * from JSON and parcelled as a count-prefixed list followed by the cursor string.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendBody(
    @SerializedName("list")
    val list: List<RecommendUser>,
    @SerializedName("nextCursor")
    val nextCursor: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RecommendBody> {
        override fun createFromParcel(parcel: Parcel): RecommendBody {
            val list = mutableListOf<RecommendUser>().apply {
                // The count is read once, when the range is built, and then that many users
                // follow. For example, a written size of 2 gives two reads, and 0 gives an empty
                // list before the cursor is read.
                for (i in 0 until parcel.readInt()) {
                    add(RecommendUser.CREATOR.createFromParcel(parcel))
                }
            }

            val nextCursor = parcel.readString()!!

            return RecommendBody(list, nextCursor)
        }

        override fun newArray(size: Int): Array<RecommendBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(nextCursor)
    }
}
