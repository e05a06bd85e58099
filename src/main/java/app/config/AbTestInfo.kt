/*
 * Holds one A/B test assignment (test id, name and chosen option id), parsed by Gson and
 * Parcelable.
 */
package app.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbTestInfo(
    @SerializedName("testId")
    val testId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("optionId")
    val optionId: Long,
) : Parcelable
