// Stand-in for WheelPicker's wheelview (com.zyyoona7.wheel, not served by any registry): selection callback.
package com.zyyoona7.wheel.listener

import com.zyyoona7.wheel.WheelView

interface OnItemSelectedListener {
    fun onItemSelected(wheelView: WheelView, data: Any, position: Int)
}
