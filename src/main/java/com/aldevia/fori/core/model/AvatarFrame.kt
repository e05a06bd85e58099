package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * An avatar frame of the store; select is the choice on screen.
 */
@Keep
data class AvatarFrame(
    val id: Int = 0,
    val name: String = "",
    val avatar: String = "",
    var select: Boolean? = null
)
