/*
 * Draws a square bitmap showing the model's first character, upper-cased and in white, on a
 * background chosen from ColorPalette by the model's hash, so the same text always gets the same
 * color. loadData runs synchronously and calls the callback exactly once, with either the bitmap
 * or the wrapped error.
 */
package com.aldevia.fori.common.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.util.Locale
import kotlin.math.abs

class TextBitmapFetcher(val model: String) : DataFetcher<Bitmap> {
    private val bitmapSize: Int = 500

    private val textPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            // 500 / 2.5 gives 200 px text, two fifths of the side.
            textSize = bitmapSize / 2.5f
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * ColorPalette is itself a () -> List<Int>, so it serves as the lazy initializer.
     */
    private val colors: List<Int> by lazy(ColorPalette)

    override fun cleanup() {
    }

    override fun cancel() {
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

    private fun pickColor(): Int {
        // The remainder is negative for negative hashes, hence abs; with 8 colors the index is
        // 0..7, e.g. "A" hashes to 65 and 65 % 8 = 1.
        val index = abs(model.hashCode() % colors.size)
        return colors[index]
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        // An empty model makes first() throw, and the catch turns that into onLoadFailed.
        try {
            // pick the first letter in upper case
            val text = model.first().toString().uppercase(Locale.ROOT)

            // create a bitmap to wrap the letter
            val bitmap = Bitmap.createBitmap(
                bitmapSize,
                bitmapSize,
                Bitmap.Config.ARGB_8888
            )
            // Ascent is negative, so subtracting (descent + ascent) / 2 moves the baseline down to
            // center the glyph; e.g. ascent -180 and descent 50 put it at 250 + 65 = 315.
            val canvas = Canvas(bitmap)

            // draw the background
            canvas.drawColor(pickColor())

            // draw the letter on the center of the bitmap
            canvas.drawText(
                text,
                canvas.width / 2f,
                canvas.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f,
                textPaint
            )

            // 1. report this bitmap is loaded
            callback.onDataReady(bitmap)
        } catch (throwable: Throwable) {
            // 2. or report this request failure
            callback.onLoadFailed(Exception(throwable))
        }
    }
}
