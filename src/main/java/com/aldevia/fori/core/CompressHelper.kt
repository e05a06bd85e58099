package com.aldevia.fori.core

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.f1_2
import com.blankj.utilcode.util.g0_2
import com.forjrking.lubankt.e_2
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

/**
 * Accepts a Bitmap, Uri, File or String receiver; any other type throws IllegalArgumentException
 * before anything is compressed.
 */
suspend fun Any.compressImage(
    needDelete: Boolean = true,
    subDir: String = "compress"
): File {
    // 图片导出到文件夹
    val dir = f1_2.F() + "/" + subDir
    g0_2.l(dir)
    // When needDelete is true, the output folder is emptied first, so files from earlier calls are
    // lost.
    if (needDelete) g0_2.r(dir)
    val builder = when (this) {
        is Bitmap -> e_2.d().a(this)
        is Uri -> e_2.d().b(this)
        is File -> e_2.d().c(this)
        is String -> e_2.d().e(this)
        else -> {
            throw IllegalArgumentException("Type error! $this")
        }
    }.D(dir) // compress directory
        .d(false) // 不检测图片类型是否不支持压缩
        .E(true) //开启大图压缩
        .f(Bitmap.CompressFormat.JPEG)// 输出图片格式
        .q(200) // 限制大图大于200k 才压缩输出
        .s(90)// Quality质量级别

    // The whole compression must finish within 6000 ms, otherwise the caller gets a
    // TimeoutCancellationException.
    return withTimeout(6000){
        suspendCancellableCoroutine<File> { emit ->
            // register the result callbacks on the main thread before starting the compression
            runBlocking(Dispatchers.Main.immediate) {
                // Callbacks are registered before r() starts the work, so a fast result cannot
                // arrive with no listener attached.
                builder.c {
                    g {}
                    e {}
                    h {
                        // Only the success and error callbacks finish the coroutine; the other two
                        // are left empty.
                        emit.resume(it)
                    }
                    f { e, _ ->
                        emit.resumeWithException(e)
                    }
                }
            }
            builder.r()
        }
    }
}

/**
 * Java-facing wrapper that runs the suspend call in GlobalScope, so it is not cancelled with any
 * caller lifecycle.
 */
fun compressImageForJava(uri: Uri, needDelete: Boolean = true, subDir: String = "compress"): CompletableFuture<File> {
    return GlobalScope.future {
        uri.compressImage(needDelete, subDir)
    }
}
