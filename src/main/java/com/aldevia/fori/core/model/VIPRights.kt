package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A VIP privilege as listed on the VIP pages (built on the client).
 */
@Keep
data class VIPRights(
    val icon: Int,
    val title: String,
    val desc: String = ""
)
