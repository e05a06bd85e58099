/*
 * Wires an AvatarPagerAdapter to a ViewPager2 and a TabLayout. The pager gets its adapter and is
 * restricted to tab navigation, and the mediator gives each tab the custom tab layout.
 * configureTab sets a tab's initial style by comparing its index with the pager's current item.
 * After that, the selection listener restyles tabs as they gain or lose selection.
 */
package com.aldevia.fori.store.fragment.avatar

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun AvatarPagerAdapter.attach(
    layout: TabLayout,
    viewPager2: ViewPager2
) {
    viewPager2.setSaveEnabled(false)
    // Swiping is disabled, so users change pages only through the tabs.
    viewPager2.isUserInputEnabled = false
    // Keeping every page offscreen and cached means neither fragment view is torn down when
    // switching tabs.
    viewPager2.offscreenPageLimit = itemCount
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(itemCount)
    // With autoRefresh true and smoothScroll false, tab taps jump straight to the page.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, index ->
        configureTab(viewPager2, tab, index)
    }.attach()
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabView(it.position, true, it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabView(it.position, false, it)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
}

private fun AvatarPagerAdapter.configureTab(
    viewPager2: ViewPager2,
    tabLayout: TabLayout.Tab,
    index: Int
) {
    tabLayout.setCustomView(R.layout.layout_store_item_tab)
    updateTabView(index, viewPager2.currentItem == index, tabLayout)
}
