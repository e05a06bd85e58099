/*
 * Copies the extra_profile_device router parameter into EditDeviceActivity.deviceName. It leaves
 * deviceName unchanged when the parser returns null or the target is another type.
 */
package com.aldevia.fori.edit.device

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `EditDeviceActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is EditDeviceActivity) {
            val value = DefaultParamParser.parseDefault(target, "extra_profile_device", String::class.java)
            if (value != null) target.deviceName = value
        }
    }
}
