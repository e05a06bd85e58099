/*
 * Carries a type code with a count and a cost, both defaulting to 0, as a mutable JSON model that
 * flattens to a Parcel of three ints.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchRemainingBody(
    @SerializedName("type")
    var type: Int,
    @SerializedName("num")
    var num: Int = 0,
    @SerializedName("cost")
    var cost: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MatchRemainingBody> {
        override fun createFromParcel(parcel: Parcel): MatchRemainingBody {
            // This is a positional read: the ints come back as type, num, cost, matching
            // writeToParcel. Reordering either side silently swaps the values.
            return MatchRemainingBody(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MatchRemainingBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(num)
        parcel.writeInt(cost)
    }
}
