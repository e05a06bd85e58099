/*
 * Shows the store's chat-bubble tab: a pager of owned and not-owned bubble pages, and a header
 * with the bubble in StoreViewModel's selectedChatBubble. The header falls back to the applied
 * chatBubble. The StoreViewModel is the activity's, so picks made in the child pages reach this
 * header.
 */
package com.aldevia.fori.store.fragment.bubble

import androidx.lifecycle.ViewModelProvider
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.home.databinding.FragmentChatBubbleBinding
import com.aldevia.fori.store.StoreViewModel

/**
 * The store's chat-bubble tab: the bubble chosen now on top, owned / not-owned bubbles below.
 */
class ChatBubbleFragment : BaseBindingFragment<FragmentChatBubbleBinding>() {

    private val storeViewModel by lazy { ViewModelProvider(requireActivity())[StoreViewModel::class.java] }

    private val adapter by lazy { StoreTabAdapter(this) }

    override fun initView() {
        adapter.attach(binding.storeTabLayout, binding.vpContent)
        storeViewModel.selectedChatBubble.observe(viewLifecycleOwner) { selected ->
            val bubble = selected ?: storeViewModel.chatBubble
            binding.ivCurrentFrame.loadImage(bubble?.url)
            binding.tvFrameName.text = bubble?.name.orEmpty()
        }
    }

    override fun initData() {
    }
}
