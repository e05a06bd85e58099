/*
 * A title bar that inflates its layout into itself and shows a text title and a back icon. Taps on
 * the icon go through a FastClickListener(200L) subclass to the back lambda. Setting title, image
 * or color writes the value straight into the bound views. image and color do nothing to the views
 * when given 0.
 */
package com.aldevia.fori.common.views.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.aldevia.fori.common.databinding.ViewCommonTitleBinding
import com.aldevia.fori.common.ktx.setImageTintColor
import com.aldevia.fori.core.R
import com.aldevia.fori.common.views.listener.FastClickListener

class CommonTitle @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr) {

    private val binding = ViewCommonTitleBinding.inflate(LayoutInflater.from(context), this)

    var back: (() -> Unit)? = null

    var title: String = ""
        set(value) {
            field = value
            binding.titleTv.text = title
        }

    /**
     * The initializer does not run the setter, so the layout's own icon shows until image is
     * assigned.
     */
    var image: Int = R.drawable.ic_back_normal
        set(value) {
            field = value
            if (value == 0) return
            binding.backIv.setImageResource(image)
        }

    var color: Int = 0
        set(value) {
            field = value
            if (value == 0) return
            binding.titleTv.setTextColor(ColorUtils.getColor(value))
            binding.backIv.setImageTintColor(ColorUtils.getColor(value))
        }

    /**
     * Holds the view, not a copy of back, so the lambda is read at tap time and a back assigned
     * after init still works.
     */
    class BackClickListener(private val title: CommonTitle) : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            title.back?.invoke()
        }
    }

    init {
        binding.backIv.setOnClickListener(BackClickListener(this))
    }
}
