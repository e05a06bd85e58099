/*
 * Wraps an inflated retry layout whose errorRetry control gets setPressAlpha and a
 * setOnFastLimitClickListener handler that invokes the replaceable retry callback; until a caller
 * assigns retry, a click does nothing.
 */
package com.aldevia.fori.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.aldevia.fori.common.databinding.LayoutCommonRetryBinding
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import androidx.constraintlayout.widget.ConstraintLayout

/** 错误重试 */
class CommonRetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutCommonRetryBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    /**
     * The click handler reads this at click time, so assigning it after construction takes effect
     * for later clicks.
     */
    var retry: (() -> Unit) = DefaultRetryAction

    init {
        binding.errorRetry.setPressAlpha()
        binding.errorRetry.setOnFastLimitClickListener {
            retry()
        }
    }

    private object DefaultRetryAction : () -> Unit {
        override fun invoke() {
        }
    }
}
