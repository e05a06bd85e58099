// Stand-in for WheelPicker's wheelview (com.zyyoona7.wheel, not served by any registry): the item text formatter.
package com.zyyoona7.wheel.formatter

interface TextFormatter {
    fun formatText(item: Any?): String
}
