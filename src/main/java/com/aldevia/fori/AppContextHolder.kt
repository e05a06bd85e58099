package com.aldevia.fori

import android.content.Context

object AppContextHolder {
    // The same context as common.ktx.appContext, which the helpers read, so setting it here at
    // app start sets both.
    var appContext: Context
        get() = com.aldevia.fori.common.ktx.appContext
        set(value) {
            com.aldevia.fori.common.ktx.appContext = value
        }
}
