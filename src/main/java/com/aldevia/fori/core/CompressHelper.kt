/*
 * Compresses an image given as a Bitmap, Uri, File or path String into a JPEG in a subdirectory of
 * the internal app cache, and suspends until the Luban callback reports the output file or an
 * error. The receiver's type picks the Luban load overload, then callbacks are attached and
 * launch() starts the work, all under one timeout. compressImageForJava wraps the same suspend
 * call in a CompletableFuture for Java callers.
 */
package com.aldevia.fori.core

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.FileUtils
import com.forjrking.lubankt.Luban
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

suspend fun Any.compressImage(
    needDelete: Boolean = true,
    subDir: String = "compress"
): File {
    // 图片导出到文件夹
    val dir = PathUtils.getInternalAppCachePath() + "/" + subDir
    FileUtils.createOrExistsDir(dir)
    // Clearing runs before every compression, so a File returned by an earlier call with the same
    // subDir is gone afterwards.
    if (needDelete) FileUtils.deleteAllInDir(dir)
    val builder = when (this) {
        is Bitmap -> Luban.with().load(this)
        is Uri -> Luban.with().load(this)
        is File -> Luban.with().load(this)
        is String -> Luban.with().load(this)
        else -> {
            // Unsupported receivers fail here, after the directory was already created and
            // possibly emptied.
            throw IllegalArgumentException("Type error! $this")
        }
    }.setOutPutDir(dir) // compress directory
        .concurrent(false) // 不检测图片类型是否不支持压缩
        .useDownSample(true) //开启大图压缩
        .format(Bitmap.CompressFormat.JPEG)// 输出图片格式
        .ignoreBy(200) // 限制大图大于200k 才压缩输出
        .quality(90)// Quality质量级别

    // If no callback fires within 6000 ms, the wait is cancelled and TimeoutCancellationException
    // reaches the caller.
    return withTimeout(6000){
        suspendCancellableCoroutine<File> { emit ->
            // register the result callbacks on the main thread before starting the compression
            runBlocking(Dispatchers.Main.immediate) {
                // Callbacks are registered before launch() starts the work, so a fast result cannot
                // arrive with no listener attached.
                builder.compressObserver {
                    onStart = {}
                    onCompletion = {}
                    onSuccess = {
                        emit.resume(it)
                    }
                    onError = { e, _ ->
                        emit.resumeWithException(e)
                    }
                }
            }
            builder.launch()
        }
    }
}

fun compressImageForJava(uri: Uri, needDelete: Boolean = true, subDir: String = "compress"): CompletableFuture<File> {
    // The future completes with the compressed File, or exceptionally with the compression error
    // or the timeout.
    return GlobalScope.future {
        uri.compressImage(needDelete, subDir)
    }
}
