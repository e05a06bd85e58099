// Stand-in for WheelPicker's pickerview (com.zyyoona7.picker, not served by any registry): second-wheel data.
package com.zyyoona7.picker.listener

import com.zyyoona7.wheel.WheelView

interface OnRequestData2Listener {
    fun convert(firstWv: WheelView): List<Any>
}
