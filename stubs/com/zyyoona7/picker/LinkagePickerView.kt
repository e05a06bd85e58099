// Stand-in for WheelPicker's LinkagePickerView (com.zyyoona7.picker, not served by any registry): three WheelViews
// side by side; selecting on the first wheel refills the second (OnRequestData2Listener), selecting on the second
// refills the third (OnRequestData3Listener).
package com.zyyoona7.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zyyoona7.picker.listener.OnRequestData2Listener
import com.zyyoona7.picker.listener.OnRequestData3Listener
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.formatter.TextFormatter
import com.zyyoona7.wheel.listener.OnItemSelectedListener

class LinkagePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val wheel1 = WheelView(context)
    private val wheel2 = WheelView(context)
    private val wheel3 = WheelView(context)
    private var request2: OnRequestData2Listener? = null
    private var request3: OnRequestData3Listener? = null
    private var useSecond = true
    private var useThird = true

    init {
        orientation = HORIZONTAL
        for (w in listOf(wheel1, wheel2, wheel3)) {
            val lp = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            lp.gravity = Gravity.CENTER_VERTICAL
            addView(w, lp)
        }
        wheel1.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) = fillSecond()
        })
        wheel2.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) = fillThird()
        })
    }

    fun setTextFormatter(textFormatter: TextFormatter) {
        wheel1.setTextFormatter(textFormatter)
        wheel2.setTextFormatter(textFormatter)
        wheel3.setTextFormatter(textFormatter)
    }

    fun setOnRequestData2Listener(listener: OnRequestData2Listener?) {
        request2 = listener
    }

    fun setOnRequestData3Listener(listener: OnRequestData3Listener?) {
        request3 = listener
    }

    fun setData(firstData: List<Any>, useSecond: Boolean, useThird: Boolean) {
        this.useSecond = useSecond
        this.useThird = useThird
        wheel2.visibility = if (useSecond) VISIBLE else GONE
        wheel3.visibility = if (useSecond && useThird) VISIBLE else GONE
        wheel1.setData(firstData)
        fillSecond()
    }

    private fun fillSecond() {
        if (!useSecond) return
        wheel2.selectedPosition = 0
        wheel2.setData(request2?.convert(wheel1) ?: emptyList())
        fillThird()
    }

    private fun fillThird() {
        if (!useSecond || !useThird) return
        wheel3.selectedPosition = 0
        wheel3.setData(request3?.convert(wheel1, wheel2) ?: emptyList())
    }

    fun getFirstWheelView(): WheelView = wheel1
    fun getSecondWheelView(): WheelView = wheel2
    fun getThirdWheelView(): WheelView = wheel3
}
