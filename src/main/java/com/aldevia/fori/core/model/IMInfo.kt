/*
 * An id and token pair read from JSON; both are var, so callers can overwrite them after parsing.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class IMInfo(
    @SerializedName("id") var id: String,
    @SerializedName("token") var token: String
) : Parcelable
