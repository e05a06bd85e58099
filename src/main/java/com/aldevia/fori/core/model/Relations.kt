/*
 * Relations holds three mutable counters for follows, fans and visitors, read from JSON by Gson.
 * It is parceled as exactly three ints in declaration order, and RelationshipCreator reads them
 * back in that same order.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class  Relations(
    @SerializedName("follows")
    var follows: Int,
    @SerializedName("fans")
    var fans: Int,
    @SerializedName("visitor")
    var visitor: Int
) : Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * There are no nullable fields, so no presence flags are needed; the parcel holds exactly
     * three ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(follows)
        out.writeInt(fans)
        out.writeInt(visitor)
    }

    class RelationshipCreator : Parcelable.Creator<Relations> {
        override fun newArray(size: Int): Array<Relations?> {
            return arrayOfNulls(size)
        }

        /**
         * Reading the ints out of order would swap the counters silently, because a Parcel keeps
         * no field names.
         */
        override fun createFromParcel(parcel: Parcel): Relations {
            return Relations(
                follows = parcel.readInt(),
                fans =  parcel.readInt(),
                visitor =  parcel.readInt(),

            )
        }
    }

    /**
     * CREATOR is the static field the framework uses to rebuild Relations.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relations> = RelationshipCreator()
    }
}
