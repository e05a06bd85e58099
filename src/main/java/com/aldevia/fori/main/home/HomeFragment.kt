/*
 * Shows the home screen's two pages through HomeAdapter, which ties the tab layout to the pager.
 * The backdrop follows the page: position 1 shows bgMatch, and every other position shows
 * viewHomeBg.
 */
package com.aldevia.fori.main.home

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentHomeBinding

/**
 * 首页：精选 | 匹配
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Created on first use and held by the fragment, so a recreated view is attached to the same
     * adapter.
     */
    private val adapter by lazy { HomeAdapter(this) }

    override fun initView() {
        adapter.attach(binding.homeTabLayout, binding.homeVpContent)
        binding.homeVpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 匹配页使用整页背景图
                binding.bgMatch.isVisible = position == 1
                binding.viewHomeBg.isVisible = position != 1
            }
        })
    }

    override fun initData() {}
}
