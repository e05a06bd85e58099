/*
 * Places a `ConversationListFragment` into `conversation_container` through the child fragment
 * manager; no data is loaded.
 */
package com.aldevia.fori.main.message

import cn.wildfire.chat.kit.conversationlist.ConversationListFragment
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.replaceFragment
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.FragmentMessageBinding

class MessageFragment : BaseViewModelFragment<FragmentMessageBinding, MessageViewModel>() {
    override fun initData() {}

    override fun initView() {
        childFragmentManager.replaceFragment(R.id.conversation_container, ConversationListFragment::class)
    }
}
