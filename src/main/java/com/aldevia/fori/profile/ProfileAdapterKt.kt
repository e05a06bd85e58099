/*
 * Wires a ProfileAdapter into a ViewPager2 and a TabLayout, so that each tab's custom view is
 * refreshed through updateTab with its position, selected state and uid. This happens both when
 * the mediator first builds the tabs and whenever the selection changes.
 */
package com.aldevia.fori.profile

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun ProfileAdapter.attach(layout: TabLayout, viewPager2: ViewPager2, uid: Long) {
    viewPager2.isSaveEnabled = false
    // Swiping is turned off, so pages change only when a tab is selected.
    viewPager2.isUserInputEnabled = false
    viewPager2.offscreenPageLimit = 2
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(2)

    // The flags are autoRefresh on and smoothScroll off, so a tab click jumps straight to its page
    // without animating.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        tab.setCustomView(R.layout.layout_profile_tab)
        updateTab(position, viewPager2.currentItem == position, tab, uid)
    }.attach()

    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // This keeps tab views in step after the mediator's first pass, which only knows the
            // current item at creation time.
            tab?.let { updateTab(tab.position, true, tab, uid) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(tab.position, false, tab, uid) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
}
