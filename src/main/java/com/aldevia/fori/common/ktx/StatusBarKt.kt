package com.aldevia.fori.common.ktx

import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * Lets a top background view reach under the status bar: a fixed height grows by the status bar
 * height, any other height gets it as extra top padding.
 */
fun View.fitStatusBar() {
    val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
    val params = layoutParams
    if (params != null && params.height > 0) {
        params.height += statusBarHeight
        layoutParams = params
    } else {
        setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }
}
