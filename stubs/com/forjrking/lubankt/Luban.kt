// Stand-in for KLuban (com.forjrking.lubankt), an image compressor not served by any registry: the builder API
// the app calls, compressing for real with Bitmap.compress (down-sampled, to the format and quality asked).
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

class Luban private constructor() {
    companion object {
        @JvmStatic
        fun with(): Luban = Luban()
    }

    fun load(bitmap: Bitmap): Builder<Bitmap> = Builder(bitmap)
    fun load(uri: Uri): Builder<Uri> = Builder(uri)
    fun load(file: File): Builder<File> = Builder(file)
    fun load(path: String): Builder<String> = Builder(path)
}

class CompressResult<T, R> {
    var onStart: () -> Unit = {}
    var onCompletion: () -> Unit = {}
    var onSuccess: (R) -> Unit = {}
    var onError: (Throwable, T?) -> Unit = { _, _ -> }
}

class Builder<T> internal constructor(private val source: T) {
    private var outDir: String? = null
    private var downSample = true
    private var format = Bitmap.CompressFormat.JPEG
    private var ignoreKb = 100L
    private var quality = 80
    private val result = CompressResult<T, File>()
    private val main = Handler(Looper.getMainLooper())

    fun setOutPutDir(dir: String) = apply { outDir = dir }
    /**
     * Unlike KLuban, where this flag lets several sources be compressed at the same time, this
     * stub ignores it: each launch compresses its single source on its own new thread.
     */
    fun concurrent(concurrent: Boolean) = this
    fun useDownSample(enable: Boolean) = apply { downSample = enable }
    fun format(compressFormat: Bitmap.CompressFormat) = apply { format = compressFormat }
    fun ignoreBy(kb: Long) = apply { ignoreKb = kb }
    fun quality(value: Int) = apply { quality = value.coerceIn(0, 100) }
    fun compressObserver(block: CompressResult<T, File>.() -> Unit) = apply { result.block() }

    fun launch() {
        main.post { result.onStart() }
        Thread {
            val outcome = runCatching { compress() }
            main.post {
                outcome.fold({ result.onSuccess(it) }, { result.onError(it, source) })
                result.onCompletion()
            }
        }.start()
    }

    private fun compress(): File {
        val dir = File(outDir ?: Utils.getApp().cacheDir.absolutePath).apply { mkdirs() }
        val suffix = if (format == Bitmap.CompressFormat.PNG) "png" else if (format == Bitmap.CompressFormat.JPEG) "jpg" else "webp"
        val out = File(dir, "luban_${System.nanoTime()}.$suffix")
        val input = sourceFile()
        if (input != null && input.length() <= ignoreKb * 1024) return input.copyTo(out, overwrite = true)
        val bitmap = decode() ?: throw IllegalArgumentException("cannot decode image $source")
        FileOutputStream(out).use { if (!bitmap.compress(format, quality, it)) throw IllegalStateException("compress failed") }
        return out
    }

    private fun sourceFile(): File? = when (source) {
        is File -> source
        is String -> File(source)
        is Uri -> source.path?.takeIf { source.scheme == null || source.scheme == "file" }?.let(::File)
        else -> null
    }

    private fun decode(): Bitmap? {
        if (source is Bitmap) return source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        read(bounds)
        val longest = maxOf(bounds.outWidth, bounds.outHeight)
        var sample = 1
        while (downSample && longest / (sample * 2) >= 1280) sample *= 2
        return read(BitmapFactory.Options().apply { inSampleSize = sample })
    }

    private fun read(options: BitmapFactory.Options): Bitmap? = when (source) {
        is Uri -> Utils.getApp().contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, options) }
        else -> sourceFile()?.let { BitmapFactory.decodeFile(it.absolutePath, options) }
    }
}
