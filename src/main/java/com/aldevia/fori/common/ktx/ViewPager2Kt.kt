/*
 * Adjusts the RecyclerView inside a ViewPager2. One helper scales its touch slop through
 * reflection, and the other turns off overscroll effects.
 */
package com.aldevia.fori.common.ktx

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setTouchSlopScale(scale: Float = 4f) {
    // Any reflection failure is swallowed here, and the slop is left unchanged. For example, a
    // slop read as 8 with the default scale 4 becomes 32.
    runCatching {
        val field = ViewPager2::class.java.getDeclaredField("j")
        field.isAccessible = true
        val recyclerView = field.get(this) as? RecyclerView ?: return
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView)?.toString()?.toIntOrNull()
        touchSlop?.let {
            touchSlopField.set(recyclerView, (it * scale).toInt())
        }
    }
}

fun ViewPager2.disableOverScroll(): Unit =
    (getChildAt(0) as? RecyclerView)?.let {
        it.overScrollMode = View.OVER_SCROLL_NEVER
    } ?: Unit
