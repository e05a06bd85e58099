/*
 * Connects a GiftPageAdapter to a TabLayout and a ViewPager2. The mediator creates one custom tab
 * per page and applies its starting style. A selection listener then restyles the tabs on each
 * change.
 */
package com.aldevia.fori.gift

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

private fun GiftPageAdapter.onConfigureTab(pager: ViewPager2, tab: TabLayout.Tab, position: Int) {
    tab.setCustomView(R.layout.layout_gift_tab)
    // The starting style follows the pager's current item; for example, on a fresh pager only tab
    // 0 starts selected.
    updateTab(position, selected = pager.currentItem == position, tab)
}

fun GiftPageAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    viewPager2.isSaveEnabled = false
    // Swiping is disabled, so pages change only when a tab is tapped.
    viewPager2.isUserInputEnabled = false
    // A limit of 2 keeps both pages created while the other one is showing.
    viewPager2.offscreenPageLimit = 2
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(2)
    // The flags set auto-refresh on and smooth scroll off, so tapping a tab jumps to its page
    // without animation.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        onConfigureTab(viewPager2, tab, position)
    }.attach()

    // 监听 Tab 选中状态变化
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(it.position, selected = true, it) }
        }

        // Unselecting reverts the tab to the plain style; reselecting changes nothing.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(it.position, selected = false, it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}
