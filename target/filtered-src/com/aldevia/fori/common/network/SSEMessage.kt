package com.aldevia.fori.common.network

/**
 * One message of a server-sent event stream: its text and kind.
 */
data class SSEMessage(
    val content: String,
    val type: String
)
