/*
 * Draws a rounded horizontal progress bar with a pill-shaped percentage label that rides on the
 * fill's leading edge. onDraw recomputes all geometry on every draw from the view's current size
 * and the progress field. setProgress is the only way to change that field: it clamps the value
 * and requests a redraw. The paints are configured once at construction and reused for every draw.
 */
package com.aldevia.fori.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import kotlin.jvm.JvmOverloads

class CommonProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts at 100, so a new bar draws full until setProgress is called; with max at 100 the
     * value reads directly as a percentage.
     */
    private var progress = 100
    private val max = 100

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val progressColor = Color.parseColor("#05CDCD")
    private val backgroundColor = Color.parseColor("#E7EEFE")
    private val labelFillColor = Color.WHITE
    private val labelStrokeColor = Color.parseColor("#F0F2F5")
    private val textColor = Color.parseColor("#1F2A32")

    private val textSize = 30f
    private val barHeight = 20f
    private val labelRadius = 100f
    /**
     * Gives 20 px of horizontal padding and 10 px of vertical padding around the label text.
     */
    private val labelPadding = labelRadius / 5
    private val labelVerticalPadding = labelRadius / 10
    private val labelStrokeWidth = 1.5f

    init {
        setupPaints()
    }

    private fun setupPaints() {
        progressPaint.color = progressColor
        backgroundPaint.color = backgroundColor
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER

        labelFillPaint.color = labelFillColor
        labelFillPaint.style = Paint.Style.FILL
        labelFillPaint.isAntiAlias = true

        labelStrokePaint.color = labelStrokeColor
        labelStrokePaint.style = Paint.Style.STROKE
        labelStrokePaint.strokeWidth = labelStrokeWidth
        labelStrokePaint.isAntiAlias = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // Centres a 20 px band vertically, and a corner radius of half the band height rounds both
        // ends.
        val backgroundRect =
            RectF(0f, (height - barHeight) / 2, width, (height + barHeight) / 2)
        canvas.drawRoundRect(backgroundRect, barHeight / 2, barHeight / 2, backgroundPaint)

        // For example, a width of 400 and progress 25 give a fill 100 px wide.
        val progressWidth = width * progress / max
        val progressRect =
            RectF(0f, (height - barHeight) / 2, progressWidth, (height + barHeight) / 2)
        canvas.drawRoundRect(progressRect, barHeight / 2, barHeight / 2, progressPaint)


        val progressText = "$progress%"
        val textWidth = textPaint.measureText(progressText)
        val labelHeight = textSize + labelVerticalPadding * 2
        val strokeInset = labelStrokeWidth / 2
        // At 0 and 100 the label is shifted inward so its whole pill stays inside the view;
        // otherwise it is centred on the end of the fill.
        val labelX = when (progress) {
            0 -> textWidth / 2 + labelPadding
            100 -> width - (textWidth / 2 + labelPadding)
            else -> progressWidth
        }
        // The pill is the text width plus the padding on each side, inset by half the stroke width
        // so the 1.5 px outline stays within those bounds.
        val labelRect = RectF(
            labelX - textWidth / 2 - labelPadding + strokeInset,
            (height - labelHeight) / 2 + strokeInset,
            labelX + textWidth / 2 + labelPadding - strokeInset,
            (height + labelHeight) / 2 - strokeInset
        )
        // The fill is drawn before the outline so the outline stays visible on top.
        canvas.drawRoundRect(labelRect, labelRadius, labelRadius, labelFillPaint)
        canvas.drawRoundRect(labelRect, labelRadius, labelRadius, labelStrokePaint)


        // 调整文字位置
        val textX = if (progress == 0 || progress == 100) labelX else progressWidth
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs on height / 2.
        val textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(progressText, textX, textY, textPaint)
    }

    fun setProgress(newProgress: Int) {
        // Clamps out-of-range input, so 150 becomes 100 and -5 becomes 0; invalidate then
        // schedules onDraw.
        progress = newProgress.coerceIn(0, max)
        invalidate()
    }
}
