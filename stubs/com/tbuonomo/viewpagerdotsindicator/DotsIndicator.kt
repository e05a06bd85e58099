// Stand-in for dotsindicator (com.tbuonomo:dotsindicator; its POM imports a BOM this registry does not serve, so
// Maven cannot resolve it): the one member the app calls, attachTo(ViewPager2). It draws one dot per page of the
// pager's adapter, the current page's dot in the selected colour, and follows page changes and adapter updates.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Dot size, spacing and colours are fixed here, and layout attributes are not read. The dots
     * also ignore taps. The library reads dotsSize, dotsSpacing, dotsColor and selectedDotColor
     * from XML, and by default a tapped dot moves the pager to its page.
     */
    private val density = context.resources.displayMetrics.density
    private val dotSize = 8f * density
    private val spacing = 6f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotColor = Color.parseColor("#D8D8D8")
    private val selectedDotColor = Color.parseColor("#FF5C8D")

    private var pager: ViewPager2? = null

    /** Number of dots drawn (pages of the attached pager). */
    private val dotCount: Int get() = pager?.adapter?.itemCount ?: 0

    /** Index of the highlighted dot. */
    private val selectedIndex: Int get() = pager?.currentItem ?: 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
    }

    fun attachTo(viewPager2: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageCallback)
        viewPager2.adapter?.registerAdapterDataObserver(dataObserver)
        refresh()
    }

    private fun refresh() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = dotCount
        val w = if (n == 0) 0f else n * dotSize + (n - 1) * spacing
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = dotCount
        if (n == 0) return
        val total = n * dotSize + (n - 1) * spacing
        var x = (width - total) / 2f + dotSize / 2f
        val y = height / 2f
        for (i in 0 until n) {
            paint.color = if (i == selectedIndex) selectedDotColor else dotColor
            canvas.drawCircle(x, y, dotSize / 2f, paint)
            x += dotSize + spacing
        }
    }
}
