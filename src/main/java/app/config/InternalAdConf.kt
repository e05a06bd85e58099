/*
 * Holds ad configuration mapped from JSON by Gson, and the same object can be passed in an Android
 * Parcel. writeToParcel writes the enabled flag first. Then, for each of the four nested objects,
 * it writes an int presence marker followed by that object's own parcel data. CREATOR reads the
 * values back in the same order.
 */
package app.config

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InternalAdConf(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("background") val background: InternalAdBackground?,
    @SerializedName("enterBtn") val enterBtn: InternalAdEnterButton?,
    @SerializedName("closeBtn") val closeBtn: InternalAdCloseButton?,
    @SerializedName("frequency") val frequency: InternalAdFrequency?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InternalAdConf> {
        /**
         * parcelableCreator finds the CREATOR of each nested type. A marker of 0 returns null
         * without reading anything more, so the next readInt lands on the following field's
         * marker.
         */
        override fun createFromParcel(parcel: Parcel): InternalAdConf {
            // Each nullable field is preceded by a presence flag (0 = null).
            return InternalAdConf(
                parcel.readInt() != 0,
                parcel.readInt().let { if (it != 0) parcelableCreator<InternalAdBackground>().createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) parcelableCreator<InternalAdEnterButton>().createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) parcelableCreator<InternalAdCloseButton>().createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) parcelableCreator<InternalAdFrequency>().createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<InternalAdConf?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly. Swapping two writes would make the
     * reader decode one nested object's bytes as another's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(enabled.let { if (it) 1 else 0 })
            background.let {
                // For example, a null background writes only 0, while a present one writes 1
                // followed by its fields inline.
                writeInt(if (background == null) 0 else 1)
                background?.writeToParcel(this, flags)
            }
            enterBtn.let {
                writeInt(if (enterBtn == null) 0 else 1)
                enterBtn?.writeToParcel(this, flags)
            }
            closeBtn.let {
                writeInt(if (closeBtn == null) 0 else 1)
                closeBtn?.writeToParcel(this, flags)
            }
            frequency.let {
                writeInt(if (frequency == null) 0 else 1)
                frequency?.writeToParcel(this, flags)
            }
        }
    }
}
