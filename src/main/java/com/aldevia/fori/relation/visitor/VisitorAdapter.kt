/*
 * Binds the pager adapter to a ViewPager2 and a TabLayout. It fixes the pager settings and lets
 * TabLayoutMediator give each tab a custom view. A listener then keeps each tab's look in step
 * with the selection. Each call to attachTabLayout adds another listener.
 */
package com.aldevia.fori.relation.visitor

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun VisitorPagerAdapter.attachTabLayout(layout: TabLayout, viewPager2: ViewPager2) {
    // With swiping turned off, pages change only through tab taps, and both pages stay live
    // offscreen.
    viewPager2.isSaveEnabled = false
    viewPager2.isUserInputEnabled = false
    viewPager2.offscreenPageLimit = 2

    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(2)
    // Configure ViewPager2 with TabLayouts to show custom views
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        configureTab(this, viewPager2, tab, position)
    }.attach()

    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                this@attachTabLayout.updateTabView(position, true, this)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.apply {
                this@attachTabLayout.updateTabView(position, false, this)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

    })
}

private fun configureTab(
    adapter: VisitorPagerAdapter,
    viewPager: ViewPager2,
    tabLayout: TabLayout.Tab,
    position: Int
) {
    // The custom view must be set before updateTabView runs, because that method binds to it and
    // does nothing when it is null.
    tabLayout.setCustomView(R.layout.visitor_tab_layout)
    adapter.updateTabView(position, viewPager.currentItem == position, tabLayout)
}
