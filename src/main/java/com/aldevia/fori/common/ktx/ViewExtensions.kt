package com.aldevia.fori.common.ktx

import android.content.Context
import com.blankj.utilcode.util.f1_2
import com.blankj.utilcode.util.g0_2

/**
 * Context
 */
lateinit var appContext: Context
var cacheMode = 0

fun Any?.isNull() = this == null

fun Any?.isNotNull() = this != null

/**
 * internal picks f1_2.K() as root, otherwise f1_2.E(). The path is handed to g0_2.l before being
 * returned.
 */
fun buildStoragePath(
    sub: String,
    internal: Boolean = false,
) = if (internal) {
    "${f1_2.K()}/$sub"
} else {
    "${f1_2.E()}/$sub"
}.also { path ->
    g0_2.l(path)
}
