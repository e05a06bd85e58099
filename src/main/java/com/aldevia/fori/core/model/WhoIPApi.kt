package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Answer of the whois.pconline.com.cn IP lookup.
 */
@Keep
data class WhoIPApi(
    val city: String = "",
    val addr: String = ""
)
