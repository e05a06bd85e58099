/*
 * Runs one app-wide countdown whose remaining seconds are published through remainingSeconds, a
 * LiveData kept in the companion so every screen observes the same value. start() raises the
 * running flag at once, then on the main thread replaces any live timer with a 60-second one that
 * ticks every second. onFinish clears the flag and publishes 0.
 */
package com.aldevia.fori.login

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The one SMS resend countdown shared by the login, code, bind-phone and reset screens: started
 * after a code is sent, it counts 60 seconds down to 0; 0 means a new code may be asked for.
 */
class CountdownTimer private constructor() {

    @Volatile
    private var running = false

    private var timer: CountDownTimer? = null

    fun isRunning(): Boolean = running

    /**
     * Calling start mid-count restarts from 60, because countDown cancels the old timer first;
     * running is already true before a posted countDown has run.
     */
    fun start() {
        running = true
        // The timer and the LiveData live on the main thread, so a start from a coroutine on
        // another thread is posted there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { countDown() }
        } else {
            countDown()
        }
    }

    private fun countDown() {
        timer?.cancel()
        seconds.value = SECONDS
        timer = object : CountDownTimer(SECONDS * 1000L, 1000L) {
            // With 59,990 ms left this gives (59,990 + 999) / 1000 = 60, and with 1,200 ms left it
            // gives 2.
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so the first tick still shows the full count.
                seconds.value = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                timer = null
                running = false
                seconds.value = 0
            }
        }.start()
    }

    companion object {
        const val SECONDS = 60

        val instance: CountdownTimer by lazy { CountdownTimer() }

        private val seconds = MutableLiveData(0)

        val remainingSeconds: LiveData<Int> get() = seconds
    }
}
