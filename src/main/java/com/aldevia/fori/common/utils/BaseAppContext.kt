package com.aldevia.fori.common.utils

import android.content.Context
import com.aldevia.fori.AppContextHolder

/**
 * The application context for the common helpers, taken once when the application touches it.
 */
object BaseAppContext {
    val context: Context = AppContextHolder.appContext
}
