/*
 * Turns an image Uri into a screen-shaped JPEG: it decodes the image, rotates it upright by EXIF,
 * crops a centred strip with the screen's width-to-height ratio, saves it under saveDir and
 * returns the saved file's Uri. scaleToSize is a separate resize that keeps the aspect ratio.
 */
package com.aldevia.fori.common.ktx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import java.io.InputStream
import kotlin.math.roundToInt

/**
 * Description: <代替保存拍照图片>
 */

fun Uri.saveCenterCroppedImage(saveDir: String): Uri{
    val inputStream: InputStream = requireNotNull(Utils.getApp().contentResolver.openInputStream(this))

    val savePath = "$saveDir/IMG_CAPTURE_FIT_CENTER.jpg"
    inputStream.use {
        // 读取原始图片
        val originalBitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
        // rotateByExif opens the Uri a second time because decodeStream has already consumed this
        // stream.
        val newBitmap = originalBitmap.rotateByExif(this) // 校正EXIF

        // 创建适合预览画面的中央裁切
        val scaleX: Float = ScreenUtils.getScreenHeight().toFloat() / newBitmap.height
        // The screen height is matched to the full bitmap height; e.g. a 1080x2340 screen and a
        // 3000x4000 bitmap give scaleX 0.585, a source width of 1846 and x = 577.
        val scaleSrcWidth = (ScreenUtils.getScreenWidth() / scaleX).roundToInt()
        val x: Int = ((newBitmap.width - scaleSrcWidth) / 2f).roundToInt()
        val croppedBitmap = Bitmap.createBitmap(newBitmap, x, 0, scaleSrcWidth, newBitmap.height)
        ImageUtils.save(croppedBitmap, savePath, Bitmap.CompressFormat.JPEG, 75, true)

        // 转换为Uri 也有可能出错
        val uri: Uri = UriUtils.file2Uri(FileUtils.getFileByPath(savePath))
        // Without rotation newBitmap is the decoded bitmap itself, so this frees it.
        newBitmap.recycle()
        return uri
    }
}

fun Bitmap.rotateByExif(streamUri: Uri): Bitmap {
    return Utils.getApp().contentResolver.openInputStream(streamUri)?.use {
        val exif = ExifInterface(it)
        // A missing tag reads as 0 and skips rotation; flips and other orientation values return
        // the receiver unchanged.
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        if (orientation != 0) {
            val degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> return this
            }
            val matrix = Matrix().apply { postRotate(degree) }
            val bitmap = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
            // The receiver is recycled once rotated, so callers must use only the returned bitmap.
            this.recycle()
            bitmap
        } else {
            this
        }
    } ?: throw IllegalArgumentException("Required value was null.")
}

fun Bitmap.scaleToSize(targetSize: Int): Bitmap {
    // 如果宽度或高度为0，则返回原Bitmap
    if (width == 0 || height == 0) {
        return this
    }

    val aspectRatio = width.toFloat() / height

    // The longer side becomes targetSize; e.g. 4000x3000 with 1000 gives 1000x750, and a square
    // goes to the else branch.
    val (newWidth, newHeight) = if (width > height) {
        targetSize to (targetSize / aspectRatio).roundToInt()
    } else {
        (targetSize * aspectRatio).roundToInt() to targetSize
    }

    val scaleX = newWidth.toFloat() / width
    val scaleY = newHeight.toFloat() / height
    val matrix = Matrix().apply {
        postScale(scaleX, scaleY)
    }

    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
