/*
 * Extension helpers that fill a CommonTitle in one call.
 */
package com.aldevia.fori.common.views.title

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.core.R

/**
 * 配置状态栏和标题的信息
 */
fun CommonTitle.setupTitle(
    activity: Activity,
    title: String,
    color: Int = R.color.white,
    back: (() -> Unit)? = null
) {
    // Top padding equal to the status bar height keeps the title text and icon below the status
    // bar.
    setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
    this.title = title
    // When no back is given, a tap finishes the activity.
    this.back = back ?: activity::finish
    this.color = color
}

/**
 * 设置title和back方法
 */
fun CommonTitle.setTitleAndBack(
    title: String, back: () -> Unit
) {
    this.title = title
    this.back = back
}
