package com.aldevia.fori.common.views.listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Alpha the view takes while it is pressed. */
private const val PRESSED_ALPHA = 0.6f

/**
 * Dims the view while a finger is down on it and gives back its own alpha when the finger lifts
 * or the gesture is cancelled. The touch is not consumed, so clicks still reach the view's click
 * listener. This sets the view's touch listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setPressAlpha() {
    var restoreAlpha = alpha
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                restoreAlpha = v.alpha
                v.alpha = PRESSED_ALPHA
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = restoreAlpha
        }
        false
    }
}
