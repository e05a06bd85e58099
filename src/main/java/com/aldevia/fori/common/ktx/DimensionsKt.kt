/*
 * Extension properties turn Int or Float dp and sp values into pixels with the app context from
 * Utils.getApp(); f variants give Float, i variants give Int.
 */
package com.aldevia.fori.common.ktx

import com.blankj.utilcode.util.Utils

val Float.dpf: Float
    get() = dpToPx(Utils.getApp(), this)

val Int.dpf: Float
    get() = dpToPx(Utils.getApp(), this)

val Float.dpi: Int
    get() = dpToPxInt(Utils.getApp(), this)

val Int.dpi: Int
    get() = dpToPxInt(Utils.getApp(), this)

val Float.spf: Float
    get() = spToPx(Utils.getApp(), this)

val Int.spf: Float
    get() = spToPx(Utils.getApp(), this)

val Float.spi: Int
    get() = spToPxInt(Utils.getApp(), this)

val Int.spi: Int
    get() = spToPxInt(Utils.getApp(), this)
