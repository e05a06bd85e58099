/*
 * Connects a StoreTabAdapter to a TabLayout and ViewPager2 so that tabs are the only way to change
 * pages, keeps every page alive, and styles each tab's custom view as selected or not.
 */
package com.aldevia.fori.store.fragment.bubble

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun StoreTabAdapter.attach(
    layout: TabLayout,
    viewPager2: ViewPager2
) {
    // Swiping is off, so pages change only through tab taps.
    viewPager2.isUserInputEnabled = false
    viewPager2.isSaveEnabled = false
    viewPager2.offscreenPageLimit = itemCount
    viewPager2.adapter = this
    // The ViewPager2's first child is cast to its RecyclerView. If the cast fails, the cache size
    // is simply not set.
    val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
    recyclerView?.setItemViewCacheSize(itemCount)
    TabLayoutMediator(
        layout,
        viewPager2,
        true,
        false
    ) { tab, position ->
        tab.setCustomView(R.layout.layout_store_item_tab)
        // The custom view must be set first, because updateTabView does nothing when a tab has no
        // custom view.
        updateTabView(
            position = position,
            select = viewPager2.currentItem == position,
            tabLayout = tab
        )
    }.attach()
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                updateTabView(
                    position = tab.position,
                    select = true,
                    tabLayout = tab,
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                updateTabView(
                    position = tab.position,
                    select = false,
                    tabLayout = tab
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
}
