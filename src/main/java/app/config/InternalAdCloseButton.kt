/*
 * Holds the delay value for an internal ad's close button, Gson-parsed and Parcelable.
 */
package app.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternalAdCloseButton(
    @SerializedName("delay")
    val delay: Long,
) : Parcelable
