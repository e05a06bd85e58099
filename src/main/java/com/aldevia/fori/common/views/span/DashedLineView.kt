/*
 * Draws a horizontal white dashed line across the view's vertical center. Dashes and gaps are each
 * 4 dp long, and a dash starts at the left edge.
 */
package com.aldevia.fori.common.views.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.aldevia.fori.common.ktx.dpToPx

class DashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(
    context, attrs, defStyle) {

    private val path = Path()
    private val paint = Paint()

    init {
        val lineLength = dpToPx(4F).toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.pathEffect = (DashPathEffect(
            floatArrayOf(lineLength, lineLength),
            0f
        ))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(0f, height / 2f)
        path.lineTo(width.toFloat(), height / 2f)
        // The stroke width equals the view height, so the dashes fill the view; a 3 px tall view
        // gets 3 px thick dashes.
        paint.strokeWidth = height.toFloat()
        canvas.drawPath(path, paint)
    }
}
