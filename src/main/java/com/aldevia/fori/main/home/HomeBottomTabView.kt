/*
 * Shows a horizontal bottom bar of four buttons inflated from a view binding. Each button gets
 * press-alpha feedback and a FastClickListener built with 200. On a click, its handler passes its
 * own fixed Long code to switchFragment. The owner assigns switchFragment to respond to these
 * codes; until then, the default ignores them.
 */
package com.aldevia.fori.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.aldevia.fori.home.databinding.ViewHomeBottomTabBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class HomeBottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * The two-argument binding inflate adds the layout's children directly to this
     * LinearLayoutCompat, which then arranges them.
     */
    val binding = ViewHomeBottomTabBinding.inflate(LayoutInflater.from(context), this);

    /**
     * Callers replace this callback to switch screens. The default is a no-op, so clicks that
     * happen before it is assigned do nothing.
     */
    var switchFragment: (Long) -> Unit = IgnoreLongAction

    init {
        orientation = HORIZONTAL

        binding.lcMe.setPressAlpha()
        binding.lcMe.setOnClickListener(LcMeClickListener(200))

        binding.lcMessage.setPressAlpha()
        binding.lcMessage.setOnClickListener(LcMessageClickListener(200))

        binding.lcTopic.setPressAlpha()
        binding.lcTopic.setOnClickListener(LcTopicClickListener(200))

        binding.lcSquare.setPressAlpha()
        binding.lcSquare.setOnClickListener(LcSquareClickListener(200))
    }

    /**
     * The square button reports 0x1002. The topic, message and me buttons report 0x1003, 0x1004
     * and 0x1005, so each code identifies exactly one button.
     */
    private inner class LcSquareClickListener(interval: Long) : FastClickListener(interval) {

        override fun onFastClick(v: View) {
            switchFragment(0x1002);
        }

    }

    /**
     * A shared no-op function object that discards whatever code it receives.
     */
    private object IgnoreLongAction : (Long) -> Unit {

        override fun invoke(value: Long) = Unit

    }

    /**
     * Passes 0x1003 for the topic button.
     */
    private inner class LcTopicClickListener(interval: Long) : FastClickListener(interval) {

        override fun onFastClick(v: View) {
            switchFragment(0x1003);
        }

    }

    /**
     * Passes 0x1004 for the message button.
     */
    private inner class LcMessageClickListener(interval: Long) : FastClickListener(interval) {

        override fun onFastClick(v: View) {
            switchFragment(0x1004);
        }

    }

    /**
     * Passes 0x1005 for the me button.
     */
    private inner class LcMeClickListener(interval: Long) : FastClickListener(interval) {

        override fun onFastClick(v: View) {
            switchFragment(0x1005);
        }

    }



}
