/*
 * Fills MainActivity's enterMain and tabIndex from extra_enter_main and extra_index. A target of
 * any other type is ignored, and a key that yields null leaves its field as it was.
 */
package com.aldevia.fori.main

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

// Copies the router extras into the activity's fields
@Keep
object `MainActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target !is MainActivity) return
        DefaultParamParser.parseDefault(target, "extra_enter_main", Boolean::class.javaPrimitiveType)?.let {
            target.enterMain = it
        }
        DefaultParamParser.parseDefault(target, "extra_index", Int::class.javaPrimitiveType)?.let {
            target.tabIndex = it
        }
    }
}
