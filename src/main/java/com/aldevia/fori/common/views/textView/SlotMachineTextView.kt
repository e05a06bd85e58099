/*
 * Spins a text view through a list of strings like a slot machine reel. A java.util.Timer fires on
 * a background thread and posts a SpinTask to the UI thread. The task shows the next string with a
 * slide animation, then calls adjustInterval to reschedule at a new period. The period shrinks
 * from 500 ms to 100 ms, holds, then grows back, and spinning stops about five seconds after
 * startSpinning.
 */
package com.aldevia.fori.common.views.textView

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import com.aldevia.fori.common.R
import java.util.Timer
import java.util.TimerTask

/**
 * A [TextView] extension that cycles through a list of strings as if turning a slot machine reel.
 */
class SlotMachineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Shared with SpinTask, which reads it together with currentIndex to pick the next string.
     */
    internal val texts = mutableListOf<String>()

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var intervalMs = 1000L
    private var startTime = 0L
    private var running = false
    internal var currentIndex = 0

    /**
     * Tick periods in ms, and the lengths of the speed-up, hold and slow-down phases.
     */
    private val fastIntervalMs = 500L
    private val slowIntervalMs = 100L
    private val accelerateMs = 2000L
    private val holdMs = 1000L
    private val decelerateMs = 2000L

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        val a = context.obtainStyledAttributes(attrs, R.styleable.SlotMachineTextView)

        // Weight is applied only when the attribute is present, and never as italic.
        if (a.hasValue(R.styleable.SlotMachineTextView_tvWeight)) {
            val weight = a.getInt(R.styleable.SlotMachineTextView_tvWeight, -1)
            setWeight(weight, false)
        }

        a.recycle()
    }

    fun setWeight(weight: Int, italic: Boolean) {
        // Below API 28 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTypeface(Typeface.create(typeface, weight, italic))
        }
    }

    fun setTextList(texts: List<String>) {
        this.texts.clear()
        this.texts.addAll(texts)
    }

    private fun scheduleTick() {
        // TimerTask runs on the timer thread, so the UI update is posted to the view's thread.
        timerTask = object : TimerTask() {
            override fun run() {
                post(SpinTask(this@SlotMachineTextView))
            }
        }
        // When timer is null after a stop, nothing is scheduled.
        timer?.schedule(timerTask, intervalMs, intervalMs)
    }

    fun startSpinning() {
        if (texts.isNotEmpty()) setText(texts.first())
        // Clears any earlier run; with an empty list there is nothing to spin.
        stopSpinning()
        if (texts.isEmpty()) return

        startTime = System.currentTimeMillis()
        running = true
        // A cancelled Timer cannot be reused, so each run creates a new one.
        timer = Timer()
        intervalMs = fastIntervalMs
        scheduleTick()
    }

    private fun stopSpinning() {
        running = false
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        clearAnimation()
        if (texts.isNotEmpty()) setText(texts[(currentIndex + 1) % texts.size])
    }

    internal fun adjustInterval() {
        if (!running) return

        val elapsed = System.currentTimeMillis() - startTime

        intervalMs = when {
            // Example: at 1000 ms the period is 500 - 0.5 × 400 = 300 ms; at 2500 ms it is 100 ms;
            // at 4000 ms it is 100 + 0.5 × 400 = 300 ms; from 5000 ms on, spinning stops.
            elapsed < accelerateMs ->
                fastIntervalMs - (elapsed.toFloat() / accelerateMs * (fastIntervalMs - slowIntervalMs)).toLong()

            elapsed < accelerateMs + holdMs ->
                slowIntervalMs

            elapsed < accelerateMs + holdMs + decelerateMs -> {
                val decelPhase = elapsed - accelerateMs - holdMs
                (slowIntervalMs + (decelPhase.toFloat() / decelerateMs * (fastIntervalMs - slowIntervalMs))).toLong()
            }

            else -> {
                stopSpinning()
                fastIntervalMs
            }
        }

        // Cancels the repeating task so that only one replacement, at the new period, is pending.
        timerTask?.cancel()
        scheduleTick()
    }

    internal fun setTextWithAnimation(newText: String) {
        // The new text is set first and slides down by one view height over 300 ms. It then slides
        // from one height above back into place, and fillAfter holds each end position.
        val enter = TranslateAnimation(0f, 0f, 0f, height.toFloat()).apply {
            duration = 300
            fillAfter = true
        }
        val exit = TranslateAnimation(0f, 0f, -height.toFloat(), 0f).apply {
            duration = 300
            fillAfter = true
        }
        text = newText
        startAnimation(enter)
        enter.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                startAnimation(exit)
            }
        })
    }
}
