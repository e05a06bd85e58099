/*
 * Fills PublishActivity.type from the extra_publish_extra parameter; other targets are ignored,
 * and a null parse leaves type unchanged.
 */
package com.aldevia.fori.publish

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `PublishActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is PublishActivity) {
            target.type = (DefaultParamParser.parseDefault(target, "extra_publish_extra", Int::class.java) ?: return).toInt()
        }
    }
}
