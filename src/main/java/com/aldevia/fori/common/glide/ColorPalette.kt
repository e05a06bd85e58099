package com.aldevia.fori.common.glide

import android.graphics.Color

object ColorPalette : () -> List<Int> {

    /**
     * The list is built anew on each call. Its size is the modulus used when picking a text
     * background, so adding or removing colors changes which color a given text gets.
     */
    override fun invoke(): List<Int> {
        return listOf(
            "#F85580",  // red

            "#56D2F8",  // blue
            "#F87C56",  // light red
            "#7B57F9",  // violet
            "#2A26FF",  // deep purple

            "#F856D0",  // pink
            "#FFCA0E",  // yellow

            "#48DB15",  // light green
        ).map { color -> Color.parseColor(color) }
    }
}
