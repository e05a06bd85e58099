/*
 * Lists owned items in a three-column grid: chat bubbles when the parent is ChatBubbleFragment,
 * avatar frames otherwise. Tapping a row marks only that item and stores it as the selection in
 * the activity's StoreViewModel, which the parent's header shows. The use button then applies the
 * selection of this page's kind. It copies the selection into chatBubble or avatarFrame and posts
 * it on the matching updates LiveData.
 */
package com.aldevia.fori.store.fragment.avatar

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.AvatarFrame
import com.aldevia.fori.core.model.ChatBubble
import com.aldevia.fori.home.databinding.FragmentOwnedAvatarBinding
import com.aldevia.fori.store.StoreViewModel
import com.aldevia.fori.store.fragment.bubble.BubbleDelegate
import com.aldevia.fori.store.fragment.bubble.BubbleDiffCallback
import com.aldevia.fori.store.fragment.bubble.ChatBubbleFragment

/**
 * The items the user owns; "use" applies the chosen one. It lists chat bubbles under the chat-bubble tab and avatar frames
 * under the avatar-frame tab. No store API exists, so the lists start empty.
 */
class OwnedAvatarFragment : BaseBindingFragment<FragmentOwnedAvatarBinding>() {

    private val storeViewModel by lazy { ViewModelProvider(requireActivity())[StoreViewModel::class.java] }

    private val frameAdapter = MultiTypeListAdapter<AvatarFrame>(AvatarDiffCallback())

    private val bubbleAdapter = MultiTypeListAdapter<ChatBubble>(BubbleDiffCallback())

    override fun initView() {
        // The parent fragment decides the list shown, and also which selection the use button
        // applies.
        val bubbles = parentFragment is ChatBubbleFragment
        frameAdapter.register(AvatarFrame::class.java, StoreAvatarDelegate { frame ->
            frameAdapter.submitList(frameAdapter.currentList2.map { it.copy(select = it.id == frame.id) })
            storeViewModel.selectAvatarFrame(frame)
        })
        bubbleAdapter.register(ChatBubble::class.java, BubbleDelegate { bubble ->
            bubbleAdapter.submitList(bubbleAdapter.currentList2.map { it.copy(select = it.id == bubble.id) })
            // Bubbles are set on selectedChatBubble directly, while frames go through
            // selectAvatarFrame.
            storeViewModel.selectedChatBubble.dispatchValue(bubble)
        })
        // Three items per row.
        binding.commonRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.commonRecyclerView.setupRecyclerView(
            adapter = if (bubbles) bubbleAdapter else frameAdapter,
            enableRefresh = false,
            enableLoadMore = false
        )
        // The list starts in the state for zero items.
        binding.commonRecyclerView.updateState(size = 0)
        // Applies only the selection of this page's kind. With nothing selected, the tap does
        // nothing.
        binding.tvUse.setOnFastLimitClickListener {
            if (bubbles) {
                storeViewModel.selectedChatBubble.value?.let {
                    // Stores the bubble as the applied one before posting, so ChatBubbleFragment's
                    // header falls back to it once the selection is cleared.
                    storeViewModel.chatBubble = it
                    storeViewModel.chatBubbleUpdates.dispatchValue(it)
                }
            } else {
                storeViewModel.selectedAvatarFrame.value?.let {
                    // Stores the frame as the applied one before posting, so AvatarFrameFragment's
                    // header falls back to it once the selection is cleared.
                    storeViewModel.avatarFrame = it
                    storeViewModel.avatarFrameUpdates.dispatchValue(it)
                }
            }
        }
    }

    override fun initData() {
    }
}
