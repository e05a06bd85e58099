/*
 * Connects a HomeAdapter to a TabLayout and a ViewPager2. attach sets up the pager and installs
 * the adapter before it attaches the TabLayoutMediator, because the mediator needs an adapter to
 * be present. The mediator's tab callback, bindTab, inflates each custom tab and styles it from
 * the pager's current item. After that, a selection listener restyles each tab as it gains or
 * loses selection.
 */
package com.aldevia.fori.main.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun HomeAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    // Turning off state saving means the pager does not restore its own page state. Turning off
    // user input means pages change only through tab selection.
    viewPager2.isSaveEnabled = false
    viewPager2.isUserInputEnabled = false
    viewPager2.offscreenPageLimit = 1
    // 设置适配器
    viewPager2.adapter = this

    // 减少内部RecyclerView缓存
    viewPager2.getChildAt(0)?.let { (it as? RecyclerView)?.setItemViewCacheSize(1) }
    // autoRefresh true rebuilds the tabs when the adapter's data changes. smoothScroll false makes
    // a tab tap jump straight to its page without animating.
    TabLayoutMediator(layout, viewPager2, true, false) { tabItem, position ->
        bindTab(viewPager2, tabItem, position)
    }.attach()

    // 监听到选中和取消，就主动更新样式
    layout.addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            // White text is used only when the newly selected tab is position 1. For example,
            // selecting the match tab gives white 21sp bold text.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    updateTabStyle(
                        position,
                        selected = true,
                        this,
                        position == 1
                    )
                }
            }

            // An unselected tab always gets false for the white flag, so it uses the dark
            // unselected color even while page 1 is showing.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    updateTabStyle(
                        position,
                        selected = false,
                        this,
                        false
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    )
}

/**
 * The white flag comes from the pager's current item rather than from this tab. This keeps the
 * first colors in line with the page that is showing when the tabs are built.
 */
internal fun HomeAdapter.bindTab(pager: ViewPager2, tab: TabLayout.Tab, position: Int) {
    // 设置自定义布局
    tab.setCustomView(R.layout.layout_home_tab)
    // 根据实际选中位置更新样式
    val isSelected = pager.currentItem == position
    updateTabStyle(
        position,
        isSelected,
        tab,
        pager.currentItem == 1
    )
}
