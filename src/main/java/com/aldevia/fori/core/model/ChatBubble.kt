package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A chat bubble of the store; select is the choice on screen.
 */
@Keep
data class ChatBubble(
    val id: Int = 0,
    val name: String = "",
    val url: String = "",
    var select: Boolean? = null
)
