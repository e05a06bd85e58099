/*
 * Gson fills data from the lookup answer; a field absent from the JSON keeps its empty default.
 */
package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Answer of the cz88.net IP lookup; data.geo is the place of the address.
 */
@Keep
data class CZ88Api(
    val data: Data = Data()
) {
    @Keep
    data class Data(
        val geo: String = ""
    )
}
