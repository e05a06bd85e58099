/*
 * Adds a bounds-checked setSpan to SpannableStringBuilder that skips reversed or out-of-range
 * spans instead of letting setSpan throw.
 */
package com.aldevia.fori.common.utils

import android.text.SpannableStringBuilder

fun SpannableStringBuilder.setSpanSafely(
    what: Any,
    start: Int,
    end: Int,
    flags: Int
) {
    val length = this.length
    if (end < start) {
        // skip reversed ranges silently
        return
    }
    // An end equal to length is allowed, so a span may cover the last character.
    if (start > length || end > length || start < 0 || end < 0) {
        // skip invalid ranges silently
        return
    }
    setSpan(what, start, end, flags)
}
