package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Answer of the ip-api.com lookup.
 */
@Keep
data class IpApi(
    val country: String = ""
)
