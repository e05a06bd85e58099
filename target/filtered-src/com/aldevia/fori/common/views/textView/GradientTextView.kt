package com.aldevia.fori.common.views.textView

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

/**
 * Text view whose text is painted with a horizontal gradient.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WeightTextView(context, attrs, defStyleAttr) {

    fun setGradientColors(
        startColor: Int,
        middleColor: Int,
        middleColor2: Int,
        middleColor3: Int,
        endColor: Int
    ) {
        // Gradient spans the text width measured now; call again after the text changes.
        val textWidth = paint.measureText(text.toString())
        val textHeight = paint.textSize

        // Only start, middle and end colours are used, at 0, 0.5 and 1; middleColor2 and
        // middleColor3 are ignored.
        val lg = LinearGradient(
            0f, textHeight / 2, textWidth, textHeight / 2,
            intArrayOf(startColor, middleColor, endColor),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        paint.shader = lg
        invalidate()
    }
}
