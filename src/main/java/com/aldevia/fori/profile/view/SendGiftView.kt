/*
 * Compound view that inflates its gift-sending layout into itself and routes taps on the sl child
 * to the handler held in sendGiftClick. The listener keeps a reference to this view and reads
 * sendGiftClick at each tap, so a handler assigned after construction replaces the default no-op.
 */
package com.aldevia.fori.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.home.databinding.ViewSendGiftBinding
import com.aldevia.fori.common.views.listener.FastClickListener

class SendGiftView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewSendGiftBinding.inflate(LayoutInflater.from(context), this)

    var sendGiftClick : () -> Unit = DefaultSendGiftClick

    init {
        binding.apply {
            // 200L is the delay handed to FastClickListener for this button.
            sl.setOnClickListener(SendGiftFastClickListener(200L, this@SendGiftView))
        }
    }

    private class SendGiftFastClickListener(delay: Long, private val view: SendGiftView) : FastClickListener(delay) {
        override fun onFastClick(v: View) {
            view.sendGiftClick.invoke()
        }

    }

    // Does nothing until a handler is assigned to sendGiftClick
    private object DefaultSendGiftClick: () -> Unit{
        override fun invoke() {
        }

    }

}
