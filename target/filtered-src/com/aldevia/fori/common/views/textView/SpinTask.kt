package com.aldevia.fori.common.views.textView

/**
 * One reel step: shows the next text, wrapping round, and then reschedules the timer.
 */
class SpinTask(private val view: SlotMachineTextView) : Runnable {
    override fun run() {
        // Requires a non-empty list, otherwise the modulo divides by zero.
        val nextIndex = (view.currentIndex + 1) % view.texts.size
        view.setTextWithAnimation(view.texts[nextIndex])
        view.currentIndex = nextIndex
        view.adjustInterval()
    }
}
