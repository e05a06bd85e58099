/*
 * Builds an endless, constant-speed spin about a view's center, by default one full turn every 1.5
 * seconds.
 */
package com.aldevia.fori.common.ktx

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * 旋转动画
 */
fun createRotateAnimation(
    duration: Long = 1500L,
    isClockwise: Boolean = true,
): RotateAnimation {
    // A counter-clockwise spin runs from 360 back to 0 degrees.
    val fromDegrees: Float = if (isClockwise) 0f else 360f
    val toDegrees: Float = if (isClockwise) 360f else 0f
    return RotateAnimation(
        fromDegrees,
        toDegrees,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
    ).apply {
        // -1 repeats the spin without end, and linear interpolation avoids a slowdown at each
        // turn.
        repeatCount = -1
        this.duration = duration
        interpolator = LinearInterpolator()
    }
}
