package com.aldevia.fori.common.views.textView

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.aldevia.fori.common.R

/**
 * Text view that applies a numeric font weight and italic flag from XML.
 */
open class WeightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.WeightTextView)

        // Weight is applied only when the attribute is present, so the default typeface stays
        // otherwise.
        if (a.hasValue(R.styleable.WeightTextView_weight)) {
            val weight = a.getInt(R.styleable.WeightTextView_weight, -1)
            val italic = a.getBoolean(R.styleable.WeightTextView_italic, false)
            setWeight(weight, italic)
        }

        a.recycle()
    }

    /**
     * Weighted Typeface.create needs API 28; on older versions this call does nothing.
     */
    fun setWeight(weight: Int, italic: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTypeface(Typeface.create(typeface, weight, italic))
        }
    }
}
