package com.aldevia.fori.common.ktx

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * dp to whole pixels with this context's display metrics, rounded to the nearest pixel.
 */
fun Context.dpToPx(dp: Number): Int = DimensionUtils.dpToPx(this, dp.toFloat())

/**
 * dp to whole pixels with the given context's display metrics.
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Number): Int = context.dpToPx(dp)

/**
 * dp to whole pixels with the application context, so Utils must be initialised first.
 */
fun Int.dpToPx(): Int = Utils.getApp().dpToPx(this)

/**
 * sp to whole pixels with this context's display metrics, rounded to the nearest pixel.
 */
fun Context.spToPx(sp: Number): Int = DimensionUtils.spToPx(this, sp.toFloat())
