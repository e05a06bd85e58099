package com.aldevia.fori.common.ktx

import android.content.Context
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.FileUtils
/**
 * Context
 */
lateinit var appContext: Context
var cacheMode = 0

fun Any?.isNull() = this == null

fun Any?.isNotNull() = this != null

/**
 * internal picks PathUtils.getInternalAppFilesPath() as root, otherwise PathUtils.getFilesPathExternalFirst(). The path is handed to FileUtils.createOrExistsDir before being
 * returned.
 */
fun buildStoragePath(
    sub: String,
    internal: Boolean = false,
) = if (internal) {
    "${PathUtils.getInternalAppFilesPath()}/$sub"
} else {
    "${PathUtils.getFilesPathExternalFirst()}/$sub"
}.also { path ->
    FileUtils.createOrExistsDir(path)
}
