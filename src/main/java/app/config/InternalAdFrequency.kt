/*
 * Holds frequency settings in two long fields, parsed by Gson and parcelled as two raw longs,
 * interval then maxPerDay. createFromParcel reads them back in the same order.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InternalAdFrequency(
    @SerializedName("interval") val interval: Long,
    @SerializedName("maxPerDay") val maxPerDay: Long,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InternalAdFrequency> {
        override fun createFromParcel(parcel: Parcel): InternalAdFrequency {
            return InternalAdFrequency(
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InternalAdFrequency?>? {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence markers are needed, because both fields are primitive longs that can never be
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(interval)
            writeLong(maxPerDay)
        }
    }
}
