/*
 * Adds a View extension that pulses the view without end: each 500 ms linear pass animates scale
 * and alpha toward one state, and its end callback starts the pass back the other way.
 */
package com.aldevia.fori.main.home.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.LinearInterpolator

// 在放大与还原之间循环播放缩放和透明度动画
fun View.animateScale(enlarged: Boolean) {
        val scale = if (enlarged) 1.2f else 1.0f
        // Alpha follows scale, so the view is 1.2x and fully opaque when enlarged, and 1.0x at
        // half opacity when not.
        val alpha = if (!enlarged) 0.5f else 1.0f
        animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setDuration(500L)
            .setInterpolator(LinearInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                            // The view reverses the flag on every end, so passes alternate between
                            // enlarged and normal.
                            this@animateScale.animateScale(!enlarged)
                    }
            })
            .start()
}
