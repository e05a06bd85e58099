/*
 * Connects a gift pager to its dots indicator and keeps every page alive, so moving between pages
 * does not rebuild gift pages.
 */
package com.aldevia.fori.profile.dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

fun GiftPagerAdapter.bind(dotsIndicator: DotsIndicator, viewPager2: ViewPager2) {
    // ViewPager2 rejects a limit of 0, so an adapter with no items throws here.
    viewPager2.setOffscreenPageLimit(itemCount)
    viewPager2.setAdapter(this)

    // Cache every page in ViewPager2's inner RecyclerView
    val childView = viewPager2.getChildAt(0)
    if (childView is RecyclerView) {
        childView.setItemViewCacheSize(itemCount)
    }
    // This call comes last so the indicator finds the adapter already set.
    dotsIndicator.attachTo(viewPager2)
}
