// Stand-in for LRouter (com.aleyn.router): reads one route extra of an Activity (intent extras) or a
// Fragment (arguments) for the generated *__LRouter$$Autowired injectors.
package com.aleyn.router.parser

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.lang.reflect.Type

object DefaultParamParser {

    @JvmStatic
    fun <T> parseDefault(target: Any, name: String, type: Class<T>?): T? = parseDefault(target, name, type as Type?)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> parseDefault(target: Any, name: String, type: Type?): T? {
        val bundle: Bundle = when (target) {
            is Activity -> target.intent?.extras
            is Fragment -> target.arguments
            else -> null
        } ?: return null
        if (!bundle.containsKey(name)) return null
        val value = bundle.get(name) ?: return null
        return when (type) {
            java.lang.Long.TYPE, java.lang.Long::class.java -> (value as? Number)?.toLong() ?: value.toString().toLongOrNull()
            Integer.TYPE, Integer::class.java -> (value as? Number)?.toInt() ?: value.toString().toIntOrNull()
            java.lang.Float.TYPE, java.lang.Float::class.java -> (value as? Number)?.toFloat() ?: value.toString().toFloatOrNull()
            java.lang.Double.TYPE, java.lang.Double::class.java -> (value as? Number)?.toDouble() ?: value.toString().toDoubleOrNull()
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> value as? Boolean ?: value.toString().toBoolean()
            String::class.java -> value.toString()
            else -> value
        } as T?
    }
}
