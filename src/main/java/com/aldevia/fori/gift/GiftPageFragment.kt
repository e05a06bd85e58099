/*
 * Shows one gift list in a three-column grid. The page index in its arguments decides whether the
 * view model loads received or sent gifts for the user id. The observer pushes each result into
 * the diffing adapter and shows the empty label when there is nothing to list.
 */
package com.aldevia.fori.gift

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.home.databinding.FragmentUserGiftPageBinding
import com.aldevia.fori.profile.dialog.GiftViewModel
import gift.GiftDiffCallback
import gift.UserGiftDelegate

class GiftPageFragment : BaseViewModelFragment<FragmentUserGiftPageBinding, GiftViewModel>() {
    /**
     * GiftDiffCallback lets each submitted list update only the changed cells.
     */
    val adapter = MultiTypeListAdapter<UserGift>(GiftDiffCallback())

    override fun initView() {
        // With no arguments, position becomes 0 and the page loads received gifts.
        val position = arguments?.getInt("position").intOrZero()
        val userId = arguments?.getLong("").longOrZero()
        adapter.register(UserGift::class.java, UserGiftDelegate(true))
        binding.recyclerView.apply {
            adapter = this@GiftPageFragment.adapter
            layoutManager = GridLayoutManager(binding.recyclerView.context, 3)
        }
        if (position == 0) {
            //收到的礼物
            viewModel.getReceiveGifts(userId)
        } else {
            //送出的礼物
            viewModel.getSendGifts(userId)
        }
    }

    override fun initData() {

    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.userGifts.observe(this) { result ->
            val gifts = result ?: emptyList()
            adapter.submitList(gifts)
            binding.tvEmpty.isVisible = gifts.isEmpty()
        }
    }
}
