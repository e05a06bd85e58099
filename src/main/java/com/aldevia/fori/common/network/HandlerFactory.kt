package com.aldevia.fori.common.network

import android.os.Handler
import android.os.Looper

/**
 * Handlers shared by the network layer; main posts to the main thread.
 */
object HandlerFactory {
    val main: Handler by lazy { Handler(Looper.getMainLooper()) }
}
