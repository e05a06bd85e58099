/*
 * Pixel helpers for a row of indicators: one converts dp to px, the others find each indicator's
 * centre along the row.
 */
package indicator

import android.content.res.Resources
import indicator.options.IndicatorOptions

object IndicatorUtils {
    /**
     * 根据当前设备像素密度，将dp类型数据转换为px
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val system = Resources.getSystem()
        val density = system.getDisplayMetrics().density
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * 获取半径
     */
    fun getRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }

    /**
     * 根据指示器的索引位置、最大直径以及宽度和间隔，计算出该指示器中心所在的位置
     */
    fun getIndicatorPosition(
        indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int
    ): Float {
        // The first centre sits one radius in, and each later index adds one spacing plus one
        // width, e.g. diameter 8, spacing 4, width 8 at index 2 gives 4 + 24 = 28.
        return getRadius(maxDiameter) + (indicatorOptions.indicatorSpacing + indicatorOptions.indicatorWidth) * index
    }
}
