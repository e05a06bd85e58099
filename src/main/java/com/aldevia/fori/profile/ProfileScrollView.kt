/*
 * A NestedScrollView whose owner can switch off its claim on drag gestures. When the switch is
 * off, moves pass through to the child views.
 */
package com.aldevia.fori.profile

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ProfileScrollView @JvmOverloads constructor(context: Context,attr: AttributeSet?=null,defStyle: Int = 0): NestedScrollView(context,attr,defStyle) {
    /**
     * When true, every ACTION_MOVE is intercepted, however small. When false, none are, so
     * children handle the drag.
     */
    var needScroll = true
    // Move events are intercepted only while scrolling is wanted.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if(ev.action == MotionEvent.ACTION_MOVE)
            needScroll
        else
            super.onInterceptTouchEvent(ev)
    }
}
