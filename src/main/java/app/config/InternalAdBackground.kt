/*
 * Holds the image string for an internal ad's background, parsed by Gson.
 */
package app.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternalAdBackground(
    @SerializedName("image")
    val image: String
) : Parcelable
