/*
 * Holds the enter button's settings, parsed from JSON by Gson and parcelled as four strings. They
 * are written and read in the order background, color, link, text.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InternalAdEnterButton(
    @SerializedName("background") val background: String,
    @SerializedName("color") val color: String,
    @SerializedName("link") val link: String,
    @SerializedName("text") val text: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InternalAdEnterButton> {
        override fun createFromParcel(parcel: Parcel): InternalAdEnterButton {
            // Each !! throws if the parcel holds a null string at that position, so all four
            // fields must be non-null when written.
            return InternalAdEnterButton(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InternalAdEnterButton?>? {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(background)
            writeString(color)
            writeString(link)
            writeString(text)
        }
    }
}
