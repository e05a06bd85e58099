/*
 * Hosts the five main pages in a ViewPager2 whose page order, tab titles and icons all come from
 * MainTab, so a tab's position, its enum ordinal and its fragment always match. Each tab has a
 * custom view, and updateTab redraws it when the tab is selected or unselected. IMManager's unread
 * count is drawn on the message tab only. enterMain and tabIndex come from route extras; a later
 * intent injects them again and selects the requested tab.
 */
package com.aldevia.fori.main

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aleyn.router.LRouter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ActivityMainBinding
import com.aldevia.fori.home.databinding.LayoutMainTabNormalBinding
import com.aldevia.fori.main.home.HomeFragment
import com.aldevia.fori.main.me.MeFragment
import com.aldevia.fori.main.message.MessageMainFragment
import com.aldevia.fori.main.square.SquareFragment
import com.aldevia.fori.main.topic.TopicFragment
import app.im.IMManager

/**
 * 主页：底部 Tab（首页、广场、话题、消息、我的）和进入时的启动遮罩。
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {

    /** extra_enter_main：从启动页或登录进入时显示“进入”遮罩 */
    var enterMain = false

    /** extra_index：要选中的 Tab */
    var tabIndex = 0

    override fun initView() {
        // Swiping is off, so the page changes only through tab taps or selectTab.
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.isSaveEnabled = false
        // A limit equal to the page count makes the pager create and keep every page, so a tab
        // switch never recreates a fragment.
        binding.vpContent.offscreenPageLimit = MainTab.entries.size
        binding.vpContent.adapter = MainPageAdapter(this)
        // With autoRefresh and smoothScroll both false, tabs are built once and a tap jumps
        // straight to its page; each tab's first look comes from comparing its position with
        // currentItem.
        TabLayoutMediator(binding.tabLayout, binding.vpContent, false, false) { tab, position ->
            tab.setCustomView(R.layout.layout_main_tab_normal)
            updateTab(tab, position, binding.vpContent.currentItem == position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = updateTab(tab, tab.position, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = updateTab(tab, tab.position, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This must follow attach, since getTabAt finds no tabs until the mediator has created
        // them.
        selectTab(tabIndex)

        binding.viewSplash.isVisible = enterMain
        // The overlay hides itself through this callback; when enterMain is false it is never
        // shown.
        binding.viewSplash.enterApp = { binding.viewSplash.isVisible = false }
    }

    override fun initData() {}

    override fun LifecycleOwner.initViewObserver() {
        IMManager.unreadLiveData.observe(this) { showUnread(it ?: 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the current one before the fields are injected again, so
        // a second launch with another extra_index switches the running activity's tab.
        setIntent(intent)
        LRouter.inject(this)
        selectTab(tabIndex)
    }

    /** 选中第 index 个 Tab，越界的值落到首页 */
    fun selectTab(index: Int) {
        // Any index outside 0 to 4, such as 5 or -1, falls back to 0, the home page.
        val position = if (index in MainTab.entries.indices) index else 0
        binding.vpContent.setCurrentItem(position, false)
        binding.tabLayout.getTabAt(position)?.select()
    }

    private fun showUnread(count: Int) {
        val tab = binding.tabLayout.getTabAt(MainTab.MESSAGE.ordinal) ?: return
        val tabBinding = LayoutMainTabNormalBinding.bind(tab.customView ?: return)
        tabBinding.tvUnread.isVisible = count > 0
        // A count of 0 hides the badge, 7 shows "7" and 150 shows "99+"; the text is set even when
        // the badge is hidden.
        tabBinding.tvUnread.text = if (count > 99) "99+" else count.toString()
    }

    private fun updateTab(tab: TabLayout.Tab, position: Int, selected: Boolean) {
        val item = MainTab.entries.getOrNull(position) ?: return
        val tabBinding = LayoutMainTabNormalBinding.bind(tab.customView ?: return)
        val name = StringUtils.getString(item.title)
        tabBinding.ivTabIcon.setImageResource(if (selected) item.selectedIcon else item.icon)
        tabBinding.ivTabSelectName.text = name
        tabBinding.ivTabUnselectName.text = name
        tabBinding.ivTabSelectName.isVisible = selected
        tabBinding.ivTabUnselectName.isVisible = !selected
        // Only the message tab keeps a badge, refilled from the current unread value; every other
        // tab has its badge hidden on each redraw.
        if (position == MainTab.MESSAGE.ordinal) showUnread(IMManager.unreadLiveData.value ?: 0)
        else tabBinding.tvUnread.isVisible = false
    }

    /**
     * Entry order sets tab order and adapter order together, so reordering moves a tab and its
     * fragment as a pair; MESSAGE.ordinal is how the badge finds its tab.
     */
    private enum class MainTab(val title: Int, val icon: Int, val selectedIcon: Int) {
        HOME(com.aldevia.fori.strings.R.string.tab_home, R.mipmap.tab_ic_home_unselect, R.mipmap.tab_ic_home),
        SQUARE(com.aldevia.fori.strings.R.string.tab_square, R.mipmap.tab_ic_square_unselect, R.mipmap.tab_ic_square),
        TOPIC(com.aldevia.fori.strings.R.string.tab_topic, R.mipmap.tab_ic_topic_unselect, R.mipmap.tab_ic_topic),
        MESSAGE(com.aldevia.fori.strings.R.string.tab_message, R.mipmap.tab_ic_message_unselect, R.mipmap.tab_ic_message),
        ME(com.aldevia.fori.strings.R.string.tab_me, R.mipmap.tab_ic_me_unselect, R.mipmap.tab_ic_me)
    }

    private class MainPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = MainTab.entries.size

        override fun createFragment(position: Int): Fragment = when (MainTab.entries[position]) {
            MainTab.HOME -> HomeFragment()
            MainTab.SQUARE -> SquareFragment()
            MainTab.TOPIC -> TopicFragment()
            MainTab.MESSAGE -> MessageMainFragment()
            MainTab.ME -> MeFragment()
        }
    }
}
