/*
 * Wraps a Uri as an OkHttp RequestBody that streams its bytes to the sink and reports upload
 * progress, with helpers for the file name, opening the stream and the content length. The length
 * comes from an asset file descriptor, then from the OpenableColumns.SIZE query for content Uris,
 * and is also what progress divides by.
 */
package com.aldevia.fori.common.ktx

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.Utils
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

fun Uri.toRequestBody(progressListener: (progress: Float) -> Unit): RequestBody {
    return object : RequestBody() {
        override fun contentLength(): Long {
            return getContentLength()
        }

        override fun contentType(): MediaType? {
            val contentType = Utils.getApp().contentResolver.getType(this@toRequestBody)
            return if (contentType != null) {
                contentType.toMediaTypeOrNull()
            } else null
        }

        override fun writeTo(sink: BufferedSink) {
            val stream = openInputStream2()
                ?: throw IOException("Couldn't open content URI for reading")
            // An in-memory Buffer sink gets no bytes and no progress; only other sinks receive the
            // content.
            if (sink is Buffer) {
                return
            }

            var uploaded: Long = 0
            stream.source().use { source ->
                val buffer = Buffer()
                val contentLength = contentLength()
                try {
                    var read = 0L
                    // read returns -1 at end of stream; each pass moves up to DEFAULT_BUFFER_SIZE
                    // (8192) bytes, and sink.write drains the buffer again.
                    while (source.read(buffer, DEFAULT_BUFFER_SIZE.toLong())
                            .also { read = it } >= 0L
                    ) {
                        uploaded += read
                        // E.g. 8192 bytes of a 1,000,000-byte file give 0.8192, cut to 0.81 by
                        // RoundingMode.DOWN.
                        val progress = (uploaded.toDouble() / contentLength) * 100
                        progressListener(
                            BigDecimal(progress)
                                .setScale(2, RoundingMode.DOWN)
                                .toFloat()
                        )
                        sink.write(buffer, read)
                    }
                } catch (e: Exception) {
                    // Read and write errors are printed, then rethrown.
                    e.printStackTrace()
                    throw e
                } finally {
                    source.close()
                    buffer.clear()
                }
            }
        }

    }
}

fun Uri.getFileName(): String? {
    return DocumentFile.fromSingleUri(Utils.getApp(), this)?.name
}

fun Uri.openInputStream2(): InputStream? {
    return Utils.getApp().contentResolver.openInputStream(this)
}

/**
 * Returns the length of the content behind this Uri, or -1 if it can't be determined.
 */
fun Uri.getContentLength(): Long {
    val resolver = Utils.getApp().contentResolver
    // A failed open becomes -1, and a descriptor can also report -1 itself, in which case the size
    // query below is tried.
    var length = runCatching {
        resolver.openAssetFileDescriptor(this, "r")
    }.getOrNull()?.use { it.length } ?: -1
    if (length != -1L) {
        return length
    }

    // Only content Uris are queried; other schemes keep -1 when the descriptor gives no length.
    if (this.scheme?.startsWith(ContentResolver.SCHEME_CONTENT) == true) {
        resolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            cursor.getColumnIndex(OpenableColumns.SIZE)
                .takeIf { it != -1 }
                ?.let {
                    // A failure reading the column, such as on an empty cursor, is caught and
                    // leaves -1.
                    cursor.moveToFirst()
                    length = runCatching { cursor.getLong(it) }.getOrNull() ?: -1
                }
        }
    }
    return length
}
