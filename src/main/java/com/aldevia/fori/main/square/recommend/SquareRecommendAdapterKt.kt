/*
 * Links a SquareRecommendAdapter to a ViewPager2 and a TabLayout. The mediator builds each tab
 * from the custom layout, and a selection listener restyles tabs as they gain or lose selection.
 * The adapter must be on the pager before TabLayoutMediator.attach, because that call needs an
 * adapter.
 */
package com.aldevia.fori.main.square.recommend

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

/**
 * 绑定ViewPage2和TabLayout关联
 */
fun SquareRecommendAdapter.attach(
    layout: TabLayout,
    viewPager2: ViewPager2
) {
    //禁用保存,不会重新创建实例
    viewPager2.isSaveEnabled = false
    //禁用滑动切换
    viewPager2.isUserInputEnabled = false
    //ViewPager2的缓存机制，保证滑动时fragment在内存中，而不被调用其onDestory方法，避免重复创建fragment
    viewPager2.offscreenPageLimit = 2
    viewPager2.adapter = this
    // The pager's first child is its inner RecyclerView; the as? cast skips cache sizing if it is
    // not one.
    val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
    recyclerView?.setItemViewCacheSize(2)
    // autoRefresh true rebuilds the tabs when adapter data changes; smoothScroll false switches
    // pages without animation.
    TabLayoutMediator(
        layout,
        viewPager2,
        true,
        false
    ) { tabLayout, position ->
        configureTab(viewPager2,tabLayout, position)
    }.attach()

    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTab(it.position,true,it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTab(it.position,false,it)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
}

/**
 * 配置TabLayout样式
 */
private fun SquareRecommendAdapter.configureTab(
    pager: ViewPager2,
    tab: TabLayout.Tab,
    position: Int
) {
    tab.setCustomView(R.layout.layout_square_tab)
    // The starting style checks currentItem, since the listener only reacts to later selection
    // changes.
    updateTab(position, isSelect = pager.currentItem == position,tab)
}
