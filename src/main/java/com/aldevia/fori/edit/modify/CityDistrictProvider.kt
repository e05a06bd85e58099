/*
 * Feeds a linked wheel picker with districts: the second level takes them from the City selected
 * on the first wheel, and the third from the City selected on the second. No selection gives an
 * empty list.
 */
package com.aldevia.fori.edit.modify

import com.aldevia.fori.core.model.City
import com.zyyoona7.wheel.WheelView
import linkage.LinkageDataProvider

class CityDistrictProvider : LinkageDataProvider {

    override fun secondLevelData(linkage1Wv: WheelView): List<Any> {
        val city = linkage1Wv.selectedItem as City?
        return city?.districts ?: emptyList()
    }

    override fun thirdLevelData(linkage1Wv: WheelView, linkage2Wv: WheelView): List<Any> {
        val city2 = linkage2Wv.selectedItem as City?
        return city2?.districts ?: emptyList()
    }
}
