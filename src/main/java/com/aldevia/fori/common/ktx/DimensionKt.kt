/*
 * Converts dp, sp, pt, in and mm values to whole pixels with the context's display metrics,
 * rounding to the nearest int.
 */
package com.aldevia.fori.common.ktx

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * For example dpToPx with 10f at density 2.75 gives 27.5, which roundToInt turns into 28; sp also
 * applies the user's font scale, so equal dp and sp values can differ.
 */
object DimensionUtils {

    /** convert dp to px */
    @JvmStatic
    fun dpToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).roundToInt()

    /** convert sp to px */
    @JvmStatic
    fun spToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics).roundToInt()

    /** convert pt to px */
    @JvmStatic
    fun ptToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, context.resources.displayMetrics).roundToInt()

    /** convert in to px */
    @JvmStatic
    fun inToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, value, context.resources.displayMetrics).roundToInt()

    /** convert mm to px */
    @JvmStatic
    fun mmToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, context.resources.displayMetrics).roundToInt()
}
