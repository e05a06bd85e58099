/*
 * Cuts a bitmap to a shape with a straight top and sides and a curved bottom. The path is filled
 * on a pooled bitmap of the same size, then the source is drawn through SRC_IN so only pixels
 * inside it remain. Equality, hash and disk cache key depend only on arcHeightDp, so equal heights
 * share cached results.
 */
package io

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that keeps the image above an arc: the bottom edge curves down from the
 * corners to the middle by [arcHeightDp] dp.
 */
class ArcTransform(context: Context, private val arcHeightDp: Float = 24f) : BitmapTransformation() {

    private val density = context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Example: 24 dp at density 3 is 72 px; on an image 100 px tall it is capped at 50.
        val arc = (arcHeightDp * density).coerceAtMost(height / 2f)
        val result = pool.get(width, height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        // Alpha is needed so the area below the curve stays transparent.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(width.toFloat(), 0f)
            lineTo(width.toFloat(), height - arc)
            // With the control point arc below the edge, the curve's middle lands exactly on the
            // bottom: 0.25(h−a)+0.5(h+a)+0.25(h−a)=h.
            quadTo(width / 2f, height + arc, 0f, height - arc)
            close()
        }
        canvas.drawPath(path, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun equals(other: Any?): Boolean = other is ArcTransform && other.arcHeightDp == arcHeightDp

    override fun hashCode(): Int = ID.hashCode() * 31 + arcHeightDp.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + arcHeightDp).toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "io.ArcTransform"
    }
}
