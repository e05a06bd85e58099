/*
 * Copies two router extras into a SameCityMatchActivity's latitude and longitude fields, one parse
 * per key.
 */
package com.aldevia.fori.main.home.match.samecity

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

//此文件为路由参数自动注入类, 请勿手动修改
@Keep
object `SameCityMatchActivity__LRouter$$Autowired` {

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Any other target type is left untouched.
        if (target is SameCityMatchActivity) {
            (DefaultParamParser.parseDefault(
                target,
                "extra_match_latitude",
                Double::class.javaPrimitiveType
            ) as Double?)?.let {
                // Only a non-null parse overwrites the field, so a missing extra keeps the current
                // value.
                target.latitude = it
            }
            (DefaultParamParser.parseDefault(
                target,
                "extra_match_longitude",
                Double::class.javaPrimitiveType
            ) as Double?)?.let {
                target.longitude = it
            }
        }
    }
}
