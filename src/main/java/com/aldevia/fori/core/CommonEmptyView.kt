/*
 * Inflates a shared empty/error layout into this ConstraintLayout and offers show/hide toggles
 * plus a text property that pushes its value into the layout's error label.
 */
package com.aldevia.fori.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.core.databinding.LayoutCommonEmptyErrorBinding

class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views straight into this layout during
     * construction.
     */
    val binding = LayoutCommonEmptyErrorBinding.inflate(LayoutInflater.from(context), this)

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * 设置提示文本内容
     */
    var text: String = ""
        set(value) {
            field = value
            // Reads back through the getter, which returns the field just assigned, so the label
            // always shows the newest value.
            binding.tvError.text = text
        }
}
