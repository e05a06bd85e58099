/*
 * View, ImageView and TextView helpers for resources, sizes and parents. In layout-editor preview
 * (isInEditMode), the size helpers return fixed numbers instead of querying device utilities.
 */
package com.aldevia.fori.common.ktx

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
@ColorInt
fun View.getColor(@ColorRes colorResId: Int): Int = ResourcesCompat.getColor(resources, colorResId, context?.theme)

/**
 * In preview 10dp becomes 30px; otherwise the application Context's dpToPx does the conversion.
 */
fun View.dpToPx(dp: Float): Int = if (isInEditMode) (dp * 3).toInt() else Utils.getApp().dpToPx(dp)

fun View.getDrawable(@DrawableRes drawableResId: Int) = ResourcesCompat.getDrawable(resources, drawableResId, context?.theme)

/**
 * Preview screen size is fixed at 1080 by 720.
 */
fun View.getScreenWidth() = if (isInEditMode) 1080 else ScreenUtils.getScreenWidth()

fun View.getScreenHeight() = if (isInEditMode) 720 else ScreenUtils.getScreenHeight()

fun View.spToPx(sp: Float): Int = if (isInEditMode) (sp * 3).toInt() else Utils.getApp().spToPx(sp)

fun View.getStatusBarHeight(): Int = if (isInEditMode) 60 else BarUtils.getStatusBarHeight()

fun View.getString2(@StringRes stringResId: Int): String = resources.getString(stringResId)

/**
 * The cast to T is unchecked, so a parent of another ViewGroup type fails only where the caller
 * uses it as T.
 */
fun <T : ViewGroup> View?.getParentViewGroup(): T? {
    if (this == null) return null
    val view = parent
    return if (view is ViewGroup) {
        view as T
    } else {
        null
    }
}

/**
 * Does nothing for a null view or for one without a ViewGroup parent.
 */
fun View?.removeFromParent() {
    if (this == null) return
    getParentViewGroup<ViewGroup>()?.removeView(this)
}

/** ImageView 设置 tint color */
fun ImageView.setImageTintColor(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun ImageView.setImageTintRes(@ColorRes i: Int) {
    // Resolves the color with the view's theme through getColor above.
    imageTintList = ColorStateList.valueOf(getColor(i))
}

fun TextView.setTextAppearanceRes(@StyleRes i: Int) {
    this.setTextAppearance(i)
}

/**
 * Gives a page's background view the app's page background picture.
 */
fun View.applyPageBackground() {
    setBackgroundResource(com.aldevia.fori.home.R.mipmap.bg_main)
}
