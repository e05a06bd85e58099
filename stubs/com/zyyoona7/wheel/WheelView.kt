// Stand-in for WheelPicker's WheelView (com.zyyoona7.wheel, not served by any registry). It really shows and
// selects items: it draws the visible rows around the selected one (the selected row centred, in the selected
// colour), scrolls with a vertical drag and settles on the nearest row, and reports the selection.
package com.zyyoona7.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zyyoona7.wheel.formatter.TextFormatter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val itemHeight = 40f * density
    private val visibleItems = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16f * context.resources.displayMetrics.scaledDensity
    }
    /**
     * The two row colours are fixed in this stub, whereas WheelPicker's WheelView lets the normal
     * and selected text colours be set.
     */
    private val normalTextColor = Color.parseColor("#8A8A8A")
    private val selectedTextColor = Color.parseColor("#1F2A32")

    private var items: List<Any> = emptyList()
    private var textFormatter: TextFormatter? = null
    private var listener: OnItemSelectedListener? = null

    /** Scroll offset in pixels while dragging (positive = towards later items). */
    private var dragOffset = 0f
    private var lastY = 0f

    var selectedPosition: Int = 0
        set(value) {
            val pos = if (items.isEmpty()) 0 else value.coerceIn(0, items.size - 1)
            val changed = field != pos
            field = pos
            invalidate()
            if (changed && items.isNotEmpty()) listener?.onItemSelected(this, items[pos], pos)
        }

    val selectedItem: Any?
        get() = items.getOrNull(selectedPosition)

    fun setData(data: List<Any>) {
        items = ArrayList(data)
        dragOffset = 0f
        val old = selectedPosition
        selectedPosition = if (items.isEmpty()) 0 else old.coerceIn(0, items.size - 1)
        if (items.isNotEmpty()) listener?.onItemSelected(this, items[selectedPosition], selectedPosition)
        requestLayout()
        invalidate()
    }

    fun getData(): List<Any> = items

    fun setTextFormatter(textFormatter: TextFormatter) {
        this.textFormatter = textFormatter
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    // The text a row shows: the formatter's text, or the item's toString().
    private fun itemText(item: Any?): String = textFormatter?.formatText(item) ?: item?.toString().orEmpty()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantW = ((items.maxOfOrNull { paint.measureText(itemText(it)) } ?: 0f) + 32f * density).toInt()
        setMeasuredDimension(
            resolveSize(wantW + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((itemHeight * visibleItems).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Rows are drawn flat at even spacing in this stub, without the curved wheel effect that
     * WheelPicker's WheelView can apply.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        val half = visibleItems / 2 + 1
        for (i in selectedPosition - half..selectedPosition + half) {
            if (i < 0 || i >= items.size) continue
            val y = cy + (i - selectedPosition) * itemHeight - dragOffset
            paint.color = if (i == selectedPosition && dragOffset == 0f) selectedTextColor else normalTextColor
            canvas.drawText(itemText(items[i]), cx, y - (paint.descent() + paint.ascent()) / 2f, paint)
        }
    }

    /**
     * Only a drag moves this stub's wheel: on release the offset is rounded to whole rows with no
     * fling momentum, unlike WheelPicker's WheelView, which keeps scrolling after a fast swipe.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += lastY - event.y
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val steps = (dragOffset / itemHeight).roundToInt()
                dragOffset = 0f
                selectedPosition += steps
                invalidate()
            }
        }
        return true
    }
}
