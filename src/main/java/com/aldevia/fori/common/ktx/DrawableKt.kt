/*
 * Builds Drawable and Bitmap objects in code: radial gradients, rounded fills and strokes, a
 * two-layer separator, state lists and a filled rounded bitmap. Every function is a standalone
 * @JvmStatic factory on DrawableUtils, so Java callers reach them as static methods, and no state
 * is shared between calls. The three GradientDrawable corner helpers pass their radius through
 * dpToPx with the app from Utils.getApp(). The bitmap and gradient helpers take raw pixel values.
 * drawableToBitmap goes the other way and rasterizes a drawable at its intrinsic size.
 */
package com.aldevia.fori.common.ktx

import android.R
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import com.blankj.utilcode.util.Utils
import kotlin.jvm.JvmStatic

object DrawableUtils {
    @JvmStatic
    fun createGradientDrawable(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        radius: Int,
        @FloatRange(from = 0.0, to = 1.0) centerX: Float,
        @FloatRange(from = 0.0, to = 1.0) centerY: Float
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = intArrayOf(startColor, endColor)
        // The gradient runs from startColor at the center to endColor at gradientRadius pixels
        // out.
        gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        gradientDrawable.gradientRadius = radius.toFloat()
        // centerX and centerY are fractions of the bounds, so 0.5 and 0.5 put the center in the
        // middle.
        gradientDrawable.setGradientCenter(centerX, centerY)
        return gradientDrawable
    }

    @JvmStatic
    fun createRoundedBitmapDrawable(
        resources: Resources?, width: Int, height: Int, cornerRadius: Int,
        @ColorInt filledColor: Int
    ): BitmapDrawable {
        // createBitmap throws for a width or height of zero or less, so callers must pass positive
        // sizes.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // A positive cornerRadius draws an anti-aliased rounded rect, with the radius in bitmap
        // pixels. Zero or a negative radius fills the whole bitmap with drawColor, which gives
        // square corners.
        if (cornerRadius > 0) {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = filledColor
            val path = RectF(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(path, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        } else canvas.drawColor(filledColor)
        // The resources argument supplies the target density of the returned drawable.
        return BitmapDrawable(resources, output)
    }

    /**
     * 创建分割线 Drawable
     */
    @JvmStatic
    fun createSeparatorDrawable(
        @ColorInt separatorColor: Int, @ColorInt bgColor: Int,
        separatorHeight: Int, top: Boolean
    ): LayerDrawable {
        val drawable = ShapeDrawable()
        drawable.paint.style = Paint.Style.FILL
        drawable.paint.color = separatorColor
        val drawable2 = ShapeDrawable()
        drawable2.paint.style = Paint.Style.FILL
        drawable2.paint.color = bgColor
        // Layer 0 paints separatorColor across the full bounds. Layer 1 paints bgColor on top of
        // it.
        val drawables: Array<Drawable> = arrayOf(drawable, drawable2)
        val drawable4 = LayerDrawable(drawables)
        // Layer 1 is inset by separatorHeight at the top or the bottom, so only that strip of
        // layer 0 shows. With bounds 100 px tall, separatorHeight 2 and top true, the background
        // covers y 2 to 100 and the separator shows at 0 to 2.
        drawable4.setLayerInset(1, 0, if (top) separatorHeight else 0, 0, if (top) 0 else separatorHeight)
        return drawable4
    }

    @JvmStatic
    fun createStateListDrawable(
        normal: Drawable,
        pressed: Drawable? = null,
        disable: Drawable? = null
    ): StateListDrawable {
        // StateListDrawable uses the first added state set that matches. So pressed is checked
        // before disabled.
        return StateListDrawable().apply {
            if (pressed != null) {
                addState(intArrayOf(R.attr.state_pressed), pressed)
            }
            if (disable != null) {
                // A negative attribute id means the state must be absent, so this entry matches
                // views that are not enabled.
                addState(intArrayOf(-R.attr.state_enabled), disable)
            }
            // The empty set matches every state, so it must be added last to act as the fallback.
            addState(intArrayOf(), normal)
        }
    }

    /**
     * 创建圆角 GradientDrawable
     */
    @JvmStatic
    fun createRoundedSolidDrawable(@ColorInt color: Int, radius: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        // The radius goes through dpToPx before use, unlike createRoundedBitmapDrawable, which
        // takes pixels directly.
        val cornerRadiusPx = dpToPx(Utils.getApp(), radius).toFloat()
        drawable.cornerRadius = cornerRadiusPx
        return drawable
    }

    /**
     * 创建圆角 StrokeDrawable 不填充内部
     * @param color  边框颜色
     * @param width  边框宽度
     * @param radius 圆角大小
     */
    @JvmStatic
    fun createRoundedStrokeDrawable(
        @ColorInt color: Int, width: Int,
        radius: Float
    ): GradientDrawable {
        val drawable = GradientDrawable()
        // Only the stroke is set, so the inside stays transparent. The stroke width is passed to
        // setStroke as given.
        drawable.setStroke(width, color)
        val cornerRadiusPx = dpToPx(Utils.getApp(), radius).toFloat()
        drawable.cornerRadius = cornerRadiusPx
        return drawable
    }

    /**
     * 创建圆角 StrokeDrawable 带填充内部
     */
    @JvmStatic
    fun createRoundedStrokeFillDrawable(
        @ColorInt strokeColor: Int, @ColorInt filledColor: Int,
        width: Int, radius: Float
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setStroke(width, strokeColor)
        // Here the fill is set along with the stroke, so the inside is painted with filledColor.
        drawable.setColor(filledColor)
        val cornerRadiusPx = dpToPx(Utils.getApp(), radius).toFloat()
        drawable.cornerRadius = cornerRadiusPx
        return drawable
    }

    /**
     * 将Drawable转成Bitmap
     *
     * @param drawable Drawable对象
     * @return 生成的Bitmap对象
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        // A null drawable yields null.
        if (drawable == null) return null
        if (drawable is BitmapDrawable) {
            // A BitmapDrawable hands back its existing bitmap without redrawing, so the result has
            // that bitmap's size.
            return drawable.bitmap
        }
        var bitmap: Bitmap? = null
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        // Drawables without an intrinsic size report -1, as ColorDrawable does, and so these
        // produce null.
        if (w > 0 && h > 0) {
            try {
                // Non-opaque drawables need an alpha channel. Opaque ones use RGB_565 at two bytes
                // per pixel instead of four.
                val output = Bitmap.createBitmap(
                    w,
                    h,
                    if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                )
                val canvas = Canvas(output)
                // Bounds must be set before draw, or the drawable paints into its default empty
                // bounds.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap = output
            } catch (e: OutOfMemoryError) {
                // On OutOfMemoryError the stack trace is printed and null is returned.
                e.printStackTrace()
            }
        }
        return bitmap
    }

    /**
     * 通过 LightingColorFilter 改变图片颜色
     */
    @JvmStatic
    @Deprecated("")
    fun createTintColorFilter(drawable: Drawable?, @ColorInt tintColor: Int): ColorFilter {
        // LightingColorFilter multiplies each RGB channel by the first color and adds the second.
        // With black as the multiplier, every channel becomes 0 plus the tint. So pixels turn
        // solid tintColor while keeping their alpha.
        val filter = LightingColorFilter(Color.argb(0xFF, 0, 0, 0), tintColor)
        // A null drawable is skipped, but the filter is still returned.
        drawable?.colorFilter = filter
        return filter
    }
}
