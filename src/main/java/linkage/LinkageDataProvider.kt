/*
 * Bridges the picker's two convert callbacks to named methods: the first wheel yields the second
 * wheel's list, and the first two wheels yield the third's. An implementer writes only
 * secondLevelData and thirdLevelData.
 */
package linkage

import com.zyyoona7.picker.listener.OnRequestData2Listener
import com.zyyoona7.picker.listener.OnRequestData3Listener
import com.zyyoona7.wheel.WheelView

/**
 * Supplies the second and third wheels of a linkage picker from the wheels before them.
 */
interface LinkageDataProvider : OnRequestData2Listener, OnRequestData3Listener {

    fun secondLevelData(linkage1Wv: WheelView): List<Any>

    fun thirdLevelData(linkage1Wv: WheelView, linkage2Wv: WheelView): List<Any>

    override fun convert(firstWv: WheelView): List<Any> = secondLevelData(firstWv)

    override fun convert(firstWv: WheelView, secondWv: WheelView): List<Any> = thirdLevelData(firstWv, secondWv)
}
