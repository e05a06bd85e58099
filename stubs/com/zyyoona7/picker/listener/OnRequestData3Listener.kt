// Stand-in for WheelPicker's pickerview (com.zyyoona7.picker, not served by any registry): third-wheel data.
package com.zyyoona7.picker.listener

import com.zyyoona7.wheel.WheelView

interface OnRequestData3Listener {
    fun convert(firstWv: WheelView, secondWv: WheelView): List<Any>
}
