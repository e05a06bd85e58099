/*
 * Picks a binarization threshold for an image with Otsu's method. A gray copy of the bitmap is
 * made, a 256-bin histogram of its levels is counted, and the gray level that best splits dark
 * from light pixels is returned. computeThreshold runs these three steps in that order, and the
 * path variant decodes a file first.
 */
package com.aldevia.fori.common.ktx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

object OtsuThresholder {

    fun computeThreshold(bitmap: Bitmap): Int {
        val grayBitmap = toGrayscale(bitmap)
        val histogram = computeHistogram(grayBitmap)
        return otsuThreshold(histogram)
    }

    fun computeThresholdFromPath(path: String): Int {
        val bitmap = BitmapFactory.decodeFile(path)
        return computeThreshold(bitmap)
    }

    /**
     * Builds a new ARGB_8888 bitmap pixel by pixel, and alpha is dropped since Color.rgb is
     * opaque. For example, r=100, g=200, b=50 gives 30+118+5.5 = 153.5, which is truncated to 153.
     */
    private fun toGrayscale(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = bitmap.getPixel(x, y)
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)

                // Standard luminance formula
                val gray = (0.3 * r + 0.59 * g + 0.11 * b).toInt()
                newBitmap.setPixel(x, y, Color.rgb(gray, gray, gray))
            }
        }
        return newBitmap
    }

    private fun computeHistogram(bitmap: Bitmap): IntArray {
        val histogram = IntArray(256)
        val width = bitmap.width
        val height = bitmap.height

        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = bitmap.getPixel(x, y)
                // Gray values lie in 0..255, so the index always fits the 256 bins.
                val gray = Color.red(pixel) // since grayscale R=G=B
                histogram[gray]++
            }
        }
        return histogram
    }

    /**
     * Treats each level t as the last background level and keeps the t with the largest
     * wB*wF*(mB-mF)^2, using truncated integer means. For example, 3 pixels at 10 and 1 pixel at
     * 200 give 3*1*190^2 = 108300 at t=10; levels 11 to 199 give the same value, which is not
     * larger, so 10 is kept.
     */
    private fun otsuThreshold(histogram: IntArray): Int {
        var total = 0L
        var pixelCount = 0
        for (i in histogram.indices) {
            total += i.toLong() * histogram[i]
            pixelCount += histogram[i]
        }

        var sum = 0L
        var weightBackground = 0
        var weightForeground: Int
        var meanBackground: Int
        var meanForeground: Int
        var maxVariance = 0.0
        var threshold = 0

        for (t in histogram.indices) {
            weightBackground += histogram[t]
            // Levels before the first non-empty bin are skipped.
            if (weightBackground == 0) continue

            weightForeground = pixelCount - weightBackground
            // Once every pixel is in the background no split remains, so no later level can win.
            if (weightForeground == 0) break

            sum += t.toLong() * histogram[t]
            meanBackground = (sum / weightBackground).toInt()
            meanForeground = ((total - sum) / weightForeground).toInt()

            val betweenClassVariance = weightBackground.toDouble() * weightForeground.toDouble() *
                (meanBackground - meanForeground).toDouble() * (meanBackground - meanForeground).toDouble()

            if (betweenClassVariance > maxVariance) {
                maxVariance = betweenClassVariance
                threshold = t
            }
        }
        // Returns 0 when no split has positive variance, such as in a single-gray image.
        return threshold
    }
}
