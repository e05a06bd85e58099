/*
 * Gson reads the JSON field "data" into addressList; each Address keeps only its location text.
 */
package com.aldevia.fori.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of the opendata.baidu.com IP lookup.
 */
@Keep
data class BaiduAddress(
    @SerializedName("data") val addressList: List<Address> = emptyList()
) {
    @Keep
    data class Address(
        val location: String = ""
    )
}
