/*
 * Reads extra_index into tabIndex and extra_id into userId on a RelationActivity. Any other target
 * is ignored. A field keeps its default when the parser returns null for it.
 */
package com.aldevia.fori.relation

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser
import kotlin.jvm.JvmStatic

// Copies the router extras into the activity's fields
@Keep
object `RelationActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target !is RelationActivity) return
        DefaultParamParser.parseDefault(target, "extra_index", Int::class.javaPrimitiveType)?.let {
            target.tabIndex = it
        }

        DefaultParamParser.parseDefault(target, "extra_id", Long::class.javaPrimitiveType)?.let {
            target.userId = it
        }
    }
}
