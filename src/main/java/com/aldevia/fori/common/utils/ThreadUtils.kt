package com.aldevia.fori.common.utils

import android.os.Looper

/**
 * Returns true only when called on the thread running the main Looper.
 */
fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()
