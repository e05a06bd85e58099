package com.aldevia.fori.store.fragment.avatar

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.home.R

fun AvatarPagerAdapter.attach(
    layout: TabLayout,
    viewPager2: ViewPager2
) {
    // Keeping offscreenPageLimit and the view cache at the page count keeps both pages alive, so
    // switching tabs does not rebuild them.
    viewPager2.setSaveEnabled(false)
    viewPager2.isUserInputEnabled = false
    viewPager2.offscreenPageLimit = itemCount
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(itemCount)
    // The custom layout must be set before updateTabView runs, because that call binds to the
    // tab's custom view.
    com.google.android.material.tabs.b_2(layout, viewPager2, true, false) { tab, index ->
        configureTab(viewPager2, tab, index)
    }.a()
    // Selection changes restyle the tab; reselecting an already selected tab needs no change.
    layout.h(object : TabLayout.f_2 {
        override fun a(tab: TabLayout.i_2?) {
            tab?.let {
                updateTabView(it.k(), true, it)
            }
        }

        override fun b(tab: TabLayout.i_2?) {
            tab?.let {
                updateTabView(it.k(), false, it)
            }
        }

        override fun c(tab: TabLayout.i_2?) {
        }
    })
}

private fun AvatarPagerAdapter.configureTab(
    viewPager2: ViewPager2,
    tabLayout: TabLayout.i_2,
    index: Int
) {
    tabLayout.u(R.layout.layout_store_item_tab)
    updateTabView(index, viewPager2.currentItem == index, tabLayout)
}
