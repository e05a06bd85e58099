/*
 * Runs a three-page rank screen in a ViewPager2 under a TabLayout whose tabs use the
 * layout_red_tab_item custom view. attach sets up the pager and installs this adapter, then links
 * tabs to pages through TabLayoutMediator. The mediator calls configureTab for each tab, which
 * sets the custom view and applies the starting style. After that, a selection listener restyles
 * the tab being selected and the tab being left through updateTabStyle. Pages change only through
 * tab clicks.
 */
package com.aldevia.fori.rank

import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.LayoutRedTabItemBinding
import com.aldevia.fori.rank.page.intimate.IntimateRankFragment
import com.aldevia.fori.rank.page.red.RedRankFragment
import com.aldevia.fori.rank.page.wealth.WealthRankFragment

class RankTypePageAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3  // 三个 Tab

    /**
     * Positions 0 and 1 map to the red and intimate pages, and every other position (here only 2)
     * gets the wealth page. Each page receives its index under the "position" argument key.
     */
    override fun createFragment(position: Int): Fragment {
        // 根据 position 创建不同的 Fragment
        val fragment = when (position) {
            0 -> RedRankFragment()
            1 -> IntimateRankFragment()
            else -> WealthRankFragment()
        }
        // 传递参数
        val bundle = bundleOf("position" to position)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * 更新 Tab 选中/未选中样式
     */
    fun updateTabStyle(
        position: Int,
        isSelected: Boolean,
        tab: TabLayout.Tab,
    ) {
        // A tab without a custom view is left untouched. Tabs set up through configureTab always
        // have one. Text size stays 14sp in both states; only the color and the viewSelect
        // indicator change.
        tab.customView?.let {
            val itemBinding = LayoutRedTabItemBinding.bind(it)
            val name = itemBinding.tabName
            // 选中状态：白色文字
            name.setTextColor(name.getColor(if (isSelected) R.color.white else R.color.white_80))
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            itemBinding.viewSelect.visibility = if (isSelected) View.VISIBLE else View.GONE
            when (position) {
                0 -> name.text = "红人榜"
                1 -> name.text = "亲密榜"
                else -> name.text = "财富榜"
            }
        }
    }
}

/**
 * Each call adds another mediator and tab listener, so call it once per pager. The adapter is
 * assigned before TabLayoutMediator.attach, which throws when the pager has no adapter. The
 * mediator's true and false arguments repopulate the tabs when adapter data changes, and jump to a
 * clicked tab without smooth scrolling.
 */
fun RankTypePageAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    // 2. 先设置 ViewPager2 为禁止保存状态
    viewPager2.isSaveEnabled = false
    // 禁止用户滑动切页（核心：只能点击Tab切换，无法手滑）
    viewPager2.isUserInputEnabled = false
    // With three pages, a limit of 3 keeps every built page alive, so switching tabs does not
    // recreate them.
    viewPager2.offscreenPageLimit = 3  // 缓存相邻页，数字越大缓存越多

    // 3. 确保 ViewPager2 的适配器已设置
    viewPager2.adapter = this
    // 设置内部 RecyclerView 的缓存数量
    viewPager2.getChildAt(0)?.let { recyclerView ->
        if (recyclerView is RecyclerView) {
            // getChildAt(0) is the RecyclerView that ViewPager2 creates inside itself; the type
            // check guards the cast.
            recyclerView.setItemViewCacheSize(3)
        }
    }
    // 4. 关联 TabLayout 和 ViewPager2（使用 TabLayoutMediator 简化逻辑）
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        configureTab(this, viewPager2, tab, position)
    }.attach()

    // 5. 监听 Tab 选中状态，切换样式
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { updateTabStyle(it.position, true, it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { updateTabStyle(it.position, false, it) }
        }

        // A reselected tab already has the selected style, so nothing is redone.
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/**
 * 配置单个 Tab 的布局和样式
 */
private fun configureTab(
    adapter: RankTypePageAdapter,
    viewPager2: ViewPager2,
    tab: TabLayout.Tab,
    position: Int,
) {
    // 设置 Tab 自定义布局
    tab.setCustomView(com.aldevia.fori.home.R.layout.layout_red_tab_item)
    // 初始化 Tab 样式
    adapter.updateTabStyle(position, viewPager2.currentItem == position, tab)
}
