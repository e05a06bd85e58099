/*
 * Runs the message tab: a tab pager of conversation lists, a horizontal row of quick-chat users,
 * and entry rows for system messages, interactions, new friends and user search. The quick-chat
 * row loads once when data is first set up. The avatar and the three unread badges refresh on
 * every resume, so counts changed on other screens show when the user comes back.
 */
package com.aldevia.fori.main.message

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.FastChatInfo
import com.aldevia.fori.home.databinding.FragmentMessageMainBinding

/**
 * 消息 Tab：会话列表（聊天 / 打招呼）、快速聊天、系统消息 / 互动消息 / 新朋友入口与未读数
 */
class MessageMainFragment : BaseViewModelFragment<FragmentMessageMainBinding, MessageViewModel>() {

    private val tabAdapter by lazy { MessageTabAdapter(this) }

    private val quickAdapter = MultiTypeListAdapter(FastChatDiffCallback())

    override fun initView() {
        tabAdapter.attach(binding.tabLayout, binding.vpContent)
        quickAdapter.register(FastChatInfo::class.java, QuickDelegate())
        binding.quickRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.quickRv.adapter = quickAdapter
    }

    override fun initData() {
        viewModel.loadFastChat()
    }

    override fun initListener() {
        binding.clSystemMessage.setPressAlpha()
        binding.clSystemMessage.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) = RouteHelper.openSystem()
        })
        binding.clInteractiveMessage.setPressAlpha()
        binding.clInteractiveMessage.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) = RouteHelper.openMessage()
        })
        binding.clNewFriend.setPressAlpha()
        binding.clNewFriend.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) = RouteHelper.openFriendApply()
        })
        binding.ivSearch.setPressAlpha()
        binding.ivSearch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) = RouteHelper.openUserSearch()
        })
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.fastChatUsers.observe(this) {
            // The quick-chat block is hidden while the list is empty.
            binding.clQuick.isVisible = it.isNotEmpty()
            quickAdapter.submitList(it)
        }
        viewModel.systemUnread.observe(this) { showCount(binding.tvSystemCount, it) }
        viewModel.interactiveUnread.observe(this) { showCount(binding.tvAllCount, it) }
        viewModel.friendRequests.observe(this) { showCount(binding.tvFriendRequest, it) }
    }

    override fun onResume() {
        // This runs on every resume, including the first, so the badges also load initially.
        super.onResume()
        binding.ivAvatar.loadAvatar(getCurrentUser().user?.avatar)
        viewModel.loadUnreadCounts()
    }

    private fun showCount(view: android.widget.TextView, count: Int) {
        // Example: a count of 0 or below hides the badge, 42 shows "42", and 150 shows "99+".
        view.isVisible = count > 0
        view.text = if (count > 99) "99+" else count.toString()
    }
}
