/*
 * Builds the topic tab from two parts. The first is a horizontal row of topics. The second is a
 * pager with one page per RankPeriod, and it changes pages only through its tab row. Selecting a
 * tab restyles it and asks the view model for that period. The answer comes back tagged with its
 * period index and goes to that page's own adapter, so pages fill independently. The more links
 * open the topic list, or the rank screen for the period on show.
 */
package com.aldevia.fori.main.topic

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.FragmentTopicBinding
import com.aldevia.fori.home.databinding.LayoutRedTabItemBinding
import com.aldevia.fori.rank.RankDelegate
import com.aldevia.fori.topic.TopTopicDelegate
import constants.RankCategory
import constants.RankPeriod

/**
 * 话题 Tab：热门话题（点开话题页）与红人榜预览（日 / 周 / 月前三，“查看更多”打开排行榜）
 */
class TopicFragment : BaseViewModelFragment<FragmentTopicBinding, TopicViewModel>() {

    private val topicAdapter = MultiTypeListAdapter<Topic>()

    /** 每个周期一页，每页一个前三名列表 */
    private val rankAdapters = RankPeriod.entries.map {
        // Made once, in RankPeriod order, so page index, tab position and period index all point
        // to the same entry.
        MultiTypeListAdapter<Rank>().apply { register(Rank::class.java, RankDelegate()) }
    }

    override fun initView() {
        topicAdapter.register(Topic::class.java, TopTopicDelegate { RouteHelper.openTopic(it) })
        binding.topicRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.topicRv.adapter = topicAdapter

        // With swiping off, every page change goes through a tab tap and so through onTabSelected,
        // which loads that period.
        binding.redViewPager2.isUserInputEnabled = false
        binding.redViewPager2.adapter = RankPageAdapter()
        // The arguments true and false are autoRefresh and smoothScroll: tabs are rebuilt when the
        // adapter changes, and a tap jumps to its page without animation.
        TabLayoutMediator(binding.tabRed, binding.redViewPager2, true, false) { tab, position ->
            tab.setCustomView(R.layout.layout_red_tab_item)
            // A new tab is drawn as selected only if it matches the page now shown.
            updateTab(tab, position, binding.redViewPager2.currentItem == position)
        }.attach()
        binding.tabRed.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, tab.position, true)
                // Every selection fetches that period again; the page keeps its old rows until the
                // answer arrives.
                viewModel.loadRedRanks(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = updateTab(tab, tab.position, false)
            // Reselecting a tab neither restyles it nor reloads it.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData() {
        viewModel.loadTopics()
        // Only the period on show is loaded here; the others load when their tab is selected.
        viewModel.loadRedRanks(binding.redViewPager2.currentItem)
    }

    override fun initListener() {
        binding.tvTopicCheckMore.setPressAlpha()
        binding.tvTopicCheckMore.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) = RouteHelper.openTopic()
        })
        binding.tvCheckMore.setPressAlpha()
        binding.tvCheckMore.setOnClickListener(object : FastClickListener(200L) {
            // The position is mapped to RankPeriod the same way the tabs are, so the rank screen
            // opens on the period being viewed.
            override fun onFastClick(v: View) = RouteHelper.openRank(
                RankCategory.RECEIVED.value,
                RankPeriod.entries[binding.redViewPager2.currentItem].value
            )
        })
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.topics.observe(this) { topicAdapter.submitList(it) }
        // getOrNull drops an answer whose index has no page instead of throwing.
        viewModel.redRanks.observe(this) { (period, ranks) ->
            rankAdapters.getOrNull(period)?.submitList(ranks)
        }
    }

    private fun updateTab(tab: TabLayout.Tab, position: Int, selected: Boolean) {
        // Returns without change if the tab has no custom view yet.
        val tabBinding = LayoutRedTabItemBinding.bind(tab.customView ?: return)
        tabBinding.tabName.text = RankPeriod.entries[position].title
        tabBinding.tabName.isSelected = selected
        tabBinding.viewSelect.isVisible = selected
    }

    /**
     * Each page is a vertical RecyclerView built in code. Binding a page sets the adapter for that
     * position's period.
     */
    private inner class RankPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = rankAdapters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = RecyclerView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = LinearLayoutManager(parent.context)
                // Turned off so these short lists do not pass scroll events up to scrolling
                // parents.
                isNestedScrollingEnabled = false
            }
            return object : RecyclerView.ViewHolder(list) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as RecyclerView).adapter = rankAdapters[position]
        }
    }
}
