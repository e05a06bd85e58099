/*
 * Kotlin extension helpers for Android views: margin, size and visibility setters, touch and tab
 * listener adapters, fade animations, bottom navigation setup and inset padding, bitmap capture,
 * and a string range parser. Most helpers change the receiver's layout params and then assign them
 * back, because assigning layoutParams is what asks the view for a new layout. fadeIn and fadeOut
 * both begin with resetAnimation, so a running fade is cancelled before the next one starts.
 * setupBottomNavigation keeps its state in the top-level currentMenuId, which every
 * BottomNavigationView that calls it shares.
 */
package com.aldevia.fori.common.kts

import com.blankj.utilcode.util.ActivityUtils
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import android.animation.AnimatorListenerAdapter
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.intOrZero
import kotlin.math.max

inline fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Margins are changed only when the params support them; otherwise the call does nothing. A
    // null argument leaves that side's margin as it is.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { p.leftMargin = it }
        top?.let { p.topMargin = it }
        right?.let { p.rightMargin = it }
        bottom?.let { p.bottomMargin = it }
        layoutParams = p
    }
}

@SuppressLint("ClickableViewAccessibility")
inline fun View.setOnTouchAction(crossinline action: (View, MotionEvent) -> Unit) {
    setOnTouchListener { v, event ->
        action(v, event)
        // Returning false leaves the touch unconsumed, so the view's own touch and click handling
        // still runs after action.
        false
    }
}


fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * The created listener is returned as well as registered, so the caller can remove it later. Any
 * callback not passed defaults to a no-op.
 */
inline fun TabLayout.addOnTabSelectedListener(
    noinline onTabSelected: (TabLayout.Tab?) -> Unit = {},
    noinline onTabUnselected: (TabLayout.Tab?) -> Unit = {},
    noinline onTabReselected: (TabLayout.Tab?) -> Unit = {}
) = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = onTabSelected.invoke(tab)
    override fun onTabUnselected(tab: TabLayout.Tab?) = onTabUnselected.invoke(tab)
    override fun onTabReselected(tab: TabLayout.Tab?) = onTabReselected.invoke(tab)
}.also { addOnTabSelectedListener(it) }


/**
 * Cancels both view animations and property animations, then restores alpha, scale and translation
 * to their defaults so the next fade starts from a known state.
 */
inline fun View.resetAnimation() {
    clearAnimation()
    animate().cancel()
    alpha = 1F
    scaleX = 1F
    scaleY = 1F
    translationX = 0F
    translationY = 0F
}

inline fun View.fadeIn() {
    // isVisible is true only for VISIBLE, so an INVISIBLE view still fades in and ends up VISIBLE.
    if (isVisible) return

    resetAnimation()
    alpha = 0F
    isVisible = true

    animate()
        .alpha(1F)
        .setInterpolator(LinearInterpolator())
        .setListener(null)
        .setDuration(200)
}

inline fun View.fadeOut() {
    if (!isVisible) return

    resetAnimation()
    alpha = 1F
    isVisible = true

    animate()
        .alpha(0F)
        .setInterpolator(LinearInterpolator())
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeAllListeners()
                    // The view becomes GONE only once the 200 ms fade ends, so it keeps its layout
                    // space while it fades.
                    isGone = true
                }
            })
        .setDuration(200)
}

/**
 * Drops the view's own insets listener and listens on rootView instead. Bottom padding is the
 * larger of the navigation bar and keyboard insets; for example, with a 48 px bar and a 300 px
 * keyboard, the padding is 300 px while the keyboard is open.
 */
inline fun BottomNavigationView.customApplyWindowInsets(rootView: View) {
    setOnApplyWindowInsetsListener(null)
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val ime =
            windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val bottomInset = max(insets.bottom, ime.bottom)
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            if (bottomInset < 0) 0 else bottomInset
        )
        // The insets are returned unconsumed, so other views still receive them.
        windowInsets
    }
}

/**
 * Zero means no menu has been inflated through setupBottomNavigation yet.
 */
var currentMenuId = 0

/**
 * 设置底部导航栏
 *
 * @param menuId 菜单id
 * @param resetCurrentMenuId 重置当前菜单id
 * @param selectItemId 选中项id，如果为0不执行
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.setupBottomNavigation(
    @MenuRes menuId: Int,
    resetCurrentMenuId: Boolean = false,
    @IdRes selectItemId: Int = 0,
) {
    labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED
    if (resetCurrentMenuId) currentMenuId = 0
    // The menu is only cleared and re-inflated when the menu resource changes or this view has no
    // items yet, so repeated calls keep the current items.
    if (currentMenuId == 0 ||
        currentMenuId != menuId || menu.size() == 0
    ) {
        currentMenuId = menuId
        menu.clear()
        inflateMenu(menuId)
    }

    // Each direct child is cast to ViewGroup, and its children are treated as item views. In each
    // item that has an active indicator, the indicator is resized to 12 by 3 dp, pinned to the
    // bottom centre and given the indicator drawable.
    for (buttonBar in children) {
        for (navItem in (buttonBar as ViewGroup).children) {
            val iconView = navItem.findViewById<View>(R.id.navigation_bar_item_active_indicator_view)
            if (iconView != null) {
                val layoutParams = iconView.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                layoutParams.height = 3.dpToPx()
                layoutParams.width = 12.dpToPx()
                iconView.layoutParams = layoutParams
                iconView.background = ResourceUtils.getDrawable(com.aldevia.fori.common.R.drawable.shape_nav_indictor)
            }
        }
    }
    if (selectItemId != 0) {
        selectedItemId = selectItemId
    }
}

fun View.setSize(width: Int? = null, height: Int? = null) {
    val layoutParams = this.layoutParams
    width?.let { layoutParams.width = it }
    height?.let { layoutParams.height = it }
    this.layoutParams = layoutParams
}

/**
 * The params must be MarginLayoutParams or the cast throws. The height is half the screen plus the
 * status bar; for example, a 2000 px screen with an 80 px status bar gives 1080 px.
 */
fun View.setHalfScreenHeight() {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
    layoutParams.height = statusBarHeight + ScreenUtils.getScreenHeight() / 2
    this.layoutParams = layoutParams
}

fun View.setClickDelegate(target: View) = setOnClickListener { target.performClick() }

fun View.getActivity(): Activity? {
    return ActivityUtils.getActivityByContext(context)
}

fun View.getFragmentActivity(): FragmentActivity? {
    return ActivityUtils.getActivityByContext(context) as? FragmentActivity
}

/**
 * Draws the view into a width-by-height RGB_565 bitmap, which has no alpha, in 200 px tiles. Each
 * tile's canvas is shifted so that the tile's region of the view lands at its origin, and the tile
 * is then copied into place. For a 450 by 300 view, tiles start at x 0, 200 and 400 and at y 0 and
 * 200. Edge tiles reach past the bitmap and are clipped. createBitmap throws for a zero width or
 * height.
 */
fun View.fetchBitmap(): Bitmap {
    val width = this.width
    val height = this.height
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    val blockSize = 200 // 分块大小
    for (xStart in 0 until width step blockSize) {
        for (yStart in 0 until height step blockSize) {
            val rect = Rect(xStart, yStart, xStart + blockSize, yStart + blockSize)
            val blockBitmap = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.RGB_565)
            val blockCanvas = Canvas(blockBitmap)
            blockCanvas.translate(-xStart.toFloat(), -yStart.toFloat())
            this.draw(blockCanvas)
            blockCanvas.translate(xStart.toFloat(), yStart.toFloat())
            canvas.drawBitmap(blockBitmap, null, rect, null)
        }
    }
    return bitmap
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The last two dash-separated parts are used as start and end: "10-20" gives 10 and 20, and
 * "a-5-9" gives 5 and 9. Text with no dash gives 0 and 0. A part that is not a number becomes null
 * and is passed to intOrZero.
 */
fun String.parseIntRange(): Pair<Int, Int> {
    val ranges = split("-")
    val start = if (ranges.size >= 2) ranges[ranges.lastIndex - 1].toIntOrNull() else 0
    val end = if (ranges.size >= 2) ranges.last().toIntOrNull() else 0
    return Pair(start.intOrZero(), end.intOrZero())
}

/**
 * The true flag asks ProgressBar to animate the change instead of jumping to the new value.
 */
fun ProgressBar.setProgressSmooth(progress: Int) = setProgress(progress, true)
