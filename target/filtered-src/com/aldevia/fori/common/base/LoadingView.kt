package com.aldevia.fori.common.base

/**
 * Loading and toast contract shared by activities and fragments; the defaults allow showLoading()
 * with no arguments.
 */
interface LoadingView {
    /** 显示加载动画 */
    fun showLoading(message: String? = null, cancelable: Boolean = true)

    /** 隐藏加载动画 */
    fun hideLoading()

    /** 统一规范弹出 Toast */
    fun showToast(message: String? = null)
}
