/*
 * Stacks ViewPager2 pages like a deck: each page to the right is pulled back over the current one,
 * shrunk and lifted by 10 dp per step, and given a lower Z so it sits behind. Pages at or left of
 * the current one keep their x position.
 */
package com.aldevia.fori.main.home.match.user

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.aldevia.fori.common.ktx.dpToPx

internal class AlbumPageTransformer : ViewPager2.PageTransformer {
    private val marginPx = Utils.getApp().dpToPx(10)
    override fun transformPage(page: View, position: Float) {
        if (position > 0) {
            page.translationX = -position * page.width
            // For example, a 1000 px page with marginPx 30 at position 1 gets scale (1000 - 30) /
            // 1000 = 0.97.
            val scaleFactor = (page.width - marginPx * position) / page.width
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.translationY = -position * marginPx
        } else {
            page.translationX = 0f
        }
        page.translationZ = -position
    }
}
