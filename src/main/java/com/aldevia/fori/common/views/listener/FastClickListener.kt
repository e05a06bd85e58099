package com.aldevia.fori.common.views.listener

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets a click through only when at least [interval] ms have passed since
 * the last click it let through; clicks inside that window are dropped. The first click always
 * passes. Each listener keeps its own window.
 */
abstract class FastClickListener(private val interval: Long) : View.OnClickListener {

    private var accepted = false

    private var lastClickTime = 0L

    final override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so a change of the wall clock cannot open or close the
        // window.
        val now = SystemClock.elapsedRealtime()
        if (accepted && now - lastClickTime < interval) {
            return
        }
        accepted = true
        lastClickTime = now
        onFastClick(v)
    }

    /** Called for each click that is let through. */
    abstract fun onFastClick(v: View)
}

/**
 * Sets a [FastClickListener] on this view that runs [block] for each click let through.
 */
fun View.setOnFastLimitClickListener(interval: Long = 200L, block: (View) -> Unit) {
    setOnClickListener(clickListener(interval, block))
}

/** Same as [setOnFastLimitClickListener]. */
fun View.setSimpleFastClickListener(interval: Long, block: (View) -> Unit) {
    setOnFastLimitClickListener(interval, block)
}

/** Same as [setOnFastLimitClickListener] with the default 200 ms window. */
fun View.onClick(block: (View) -> Unit) {
    setOnFastLimitClickListener(block = block)
}

/**
 * A [FastClickListener] that runs [block] for each click let through, to pass to
 * setOnClickListener.
 */
fun clickListener(interval: Long = 200L, block: (View) -> Unit): View.OnClickListener =
    object : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            block(v)
        }
    }
