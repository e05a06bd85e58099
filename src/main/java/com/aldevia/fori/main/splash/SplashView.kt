/*
 * Builds the splash screen by inflating its layout into itself and giving the background the
 * shared page background. Taps on the enter button are passed to a callback that the hosting code
 * sets.
 */
package com.aldevia.fori.main.splash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.common.ktx.applyPageBackground
import com.aldevia.fori.home.databinding.ViewSplashBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class SplashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding = ViewSplashBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as a no-op, so a tap before the host assigns a callback does nothing.
     */
    var enterApp: () -> Unit = {}

    init {
        binding.viewSplashBg.applyPageBackground()
        binding.tvEnter.setPressAlpha()
        // The listener reads enterApp at tap time, so a callback assigned after init still runs.
        // FastClickListener is given 200L.
        binding.tvEnter.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                enterApp.invoke()
            }
        })
    }
}
