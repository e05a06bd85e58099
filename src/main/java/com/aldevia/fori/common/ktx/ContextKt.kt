/*
 * Reads single theme attributes from a Context as a color, a pixel size, a drawable or a resource
 * id, each falling back to a caller default. Every function requests exactly one attribute, reads
 * index 0 and recycles the TypedArray before returning the value.
 */
package com.aldevia.fori.common.ktx

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * 获取颜色属性值
 */
@ColorInt
fun Context.getColorAttr(
    @AttrRes attrRes: Int,
    defaultColor: Int = Color.TRANSPARENT,
): Int {
    // Resource id 0 means the attribute is resolved from the context's theme alone.
    val typedArray = obtainStyledAttributes(0, intArrayOf(attrRes))
    val color = typedArray.getColor(0, defaultColor)
    // The value is read before recycling because the array must not be used after recycle.
    typedArray.recycle()
    return color
}

/**
 * 获取属性对应尺寸
 */
fun Context.getDimensionPixelSizeAttr(
    @AttrRes attrRes: Int,
    defaultSize: Int = 0,
): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attrRes))
    val size = typedArray.getDimensionPixelSize(0, defaultSize)
    typedArray.recycle()
    return size
}

/**
 * 获取 Drawable 属性值
 */
fun Context.getDrawableAttr(
    @AttrRes attrRes: Int,
    @DrawableRes defaultDrawableRes: Int = 0,
): Drawable? {
    val typedArray = obtainStyledAttributes(intArrayOf(attrRes))
    // If the theme gives no drawable, the default resource is loaded with the same theme.
    val drawable = typedArray.getDrawable(0) ?: ResourcesCompat.getDrawable(resources, defaultDrawableRes, theme)
    typedArray.recycle()
    return drawable
}

/**
 * 获取资源ID属性值
 */
@AnyRes
fun Context.getResourceIdAttr(
    @AttrRes attrRes: Int,
    defaultResId: Int = 0,
): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attrRes))
    // Gives the default when the attribute is unset or is not a resource reference.
    val resourceId = typedArray.getResourceId(0, defaultResId)
    typedArray.recycle()
    return resourceId
}
