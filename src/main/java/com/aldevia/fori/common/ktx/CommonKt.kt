package com.aldevia.fori.common.ktx

import android.annotation.SuppressLint
import android.util.Log

/**
 * A compile-time false constant, so every DEBUG branch below is skipped and nothing is logged.
 */
const val DEBUG = false

@SuppressLint("LogNotTimber")
inline fun Any.logDebug(tag: String = javaClass.simpleName, value: () -> String) {
    if (DEBUG) {
        Log.d(tag, value())
    }
}

inline fun logWithTag(tag: String, value: Any) {
    if (DEBUG) {
        logValue(tag)
        logValue(value)
    }
}

fun logValue(value: Any) {
    if (DEBUG) {
        val appLife = "app"
        logWithTag(tag = appLife, value = value)
    }
}

/**
 * 示例：
 * val a: String? = null
 * val b: String? = "Hello, World!"
 *
 * val result = a.firstNonNullLet(b) {
 *     println("First non-null value: $it")
 *     return@firstNonNullLet "hahaha"
 * }
 *
 * if (result == null) {
 *     println("All values are null")
 * }
 */
inline fun <T, R> T?.firstNonNullLet(o: T? = null, block: (T) -> R): R? = (this ?: o)?.let(block)

/**
 * any wins over o; null only when both are null.
 */
inline fun <T, R> anyNonNullLet(any: T?, o: T? = null, block: (T) -> R): R? = (any ?: o)?.let(block)
