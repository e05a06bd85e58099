/*
 * Shows the interactive-messages screen: initView sets the title and hands the tab bar and pager
 * to the adapter's attach helper, while initData does nothing.
 */
package com.aldevia.fori.message

import com.aldevia.fori.common.base.binding.BaseBindingActivity
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.home.databinding.ActivityInteractiveMessageBinding

/**
 * Interactive message page with Like/Comment/Followed tabs.
 */
class InteractiveMessageActivity : BaseBindingActivity<ActivityInteractiveMessageBinding>() {

    /**
     * Lazy, so the adapter is created on first use in initView, with this activity as its
     * FragmentStateAdapter host.
     */
    private val adapter by lazy { InteractiveAdapter(this) }

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(com.aldevia.fori.strings.R.string.interaction_message_title),
            color = com.aldevia.fori.core.R.color.color_1F2A32
        )

        val tabLayout = binding.layoutTabMessage
        val viewPager = binding.pageMessage
        adapter.attach(tabLayout, viewPager)
    }

    override fun initData() {
    }
}
