package com.aldevia.fori.common.network

/**
 * State of the SSE connection.
 */
enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CONNECT_FAILED
}
