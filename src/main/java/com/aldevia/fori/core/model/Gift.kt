/*
 * A gift as read from JSON: its id, name, price, icon and effect strings, plus one local mutable
 * flag.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * choose is the only var, so it can change after parsing; Gson would fill it from a "choose" key
 * if one were present, otherwise it stays false.
 */
@Keep
@Parcelize
data class Gift(
    @SerializedName("effect") val effect: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Int,
    var choose: Boolean = false
)  : Parcelable
