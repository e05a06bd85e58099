/*
 * Window helpers for the navigation bar height, a soft input mode flag that is always visible, and
 * edits to layout params that are applied back to the window.
 */
package com.aldevia.fori.common.ktx

import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
val Window?.navBarHeight: Int
    get() {
        // A null window or one where BarUtils.isNavBarVisible reports false counts as height 0.
        if (this == null) return 0
        if (BarUtils.isNavBarVisible(this)) {
            return BarUtils.getNavBarHeight()
        }
        return 0
    }

/**
 * The getter compares the whole softInputMode, so ALWAYS_VISIBLE combined with an adjust flag
 * reads false. The setter replaces the whole mode, which clears any adjust flags.
 */
var Window.isSoftInputModeAlwaysVisible: Boolean
    get() = attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    set(value) {
        setSoftInputMode(if (value) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE else WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
    }

inline fun Window.modifyLayoutParams(block: WindowManager.LayoutParams.() -> Unit) {
    attributes.run {
        block()
        // Assigning attributes back is what makes the window apply the edits made in block.
        attributes = this
    }
}
