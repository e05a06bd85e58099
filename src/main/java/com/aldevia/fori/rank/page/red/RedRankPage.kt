/*
 * Shows one page of received-rank entries from RankViewModel, plus a pinned row for the current
 * user's own rank. initView registers the Rank delegate, connects the list callback to reload,
 * reads the page position and starts the first load. initViewObserver then sends each ranks
 * emission to the adapter and returns to the top, while myRank fills the pinned row.
 */
package com.aldevia.fori.rank.page.red

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.home.databinding.PageRedRankBinding
import com.aldevia.fori.rank.RankDelegate
import com.aldevia.fori.rank.RankDiffCallback
import com.aldevia.fori.rank.RankViewModel

class RedRankPage : BaseViewModelFragment<PageRedRankBinding, RankViewModel>() {

    val adapter: MultiTypeListAdapter<Rank> = MultiTypeListAdapter<Rank>(RankDiffCallback())

    override fun initView() {
        adapter.register(Rank::class, RankDelegate())
        binding.commonRecyclerView.setupRecyclerView(adapter, {
            // The lambda reads position only when it runs, so it uses the value assigned from
            // arguments, not the initial 0.
            viewModel.getReceivedRanks(position)
        })
        binding.commonRecyclerView.enableLoadMore = false

        // Missing arguments or a missing key both give 0 through intOrZero, so the first request
        // always has a position.
        position = arguments?.getInt("position").intOrZero()
        viewModel.getReceivedRanks(position)
    }

    var position = 0

    override fun initData() {

    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.ranks.observe(this) { ranks ->
            val commonRecyclerView = binding.commonRecyclerView
            (commonRecyclerView.listAdapter as? MultiTypeListAdapter<Rank>)?.submitList(ranks, true) {
                // A fresh, non-empty list always starts at the top
                if (ranks.isNotEmpty()) {
                    // scrollToPositionWithOffset also places the first item's top edge at the
                    // list's top, so it is not left partly scrolled.
                    commonRecyclerView.recyclerView.scrollToPosition(0)
                    val layoutManager =
                        commonRecyclerView.recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                }
            }
            // This runs on every emission, including an empty one, so the view's state follows the
            // new item count.
            commonRecyclerView.updateState(false, ranks.size, false, null)
        }
        viewModel.myRank.observe(this) { rank ->
            bindMeRank(rank)
        }
    }

    private fun bindMeRank(rank: Rank) {
        // A rank of -1 shows "-" instead of a number.
        if (rank.rank == -1) {
            binding.meRedRank.tvRank.text = "-"
        } else {
            // The rank is zero-padded to two digits: 7 becomes "07", while 12 and 123 stay as they
            // are.
            binding.meRedRank.tvRank.text = String.format("%02d", rank.rank)
        }
        binding.meRedRank.ivAvatar.loadAvatar(rank.user1.avatar)
        binding.meRedRank.tvName.text = rank.user1.nickname
        binding.meRedRank.genderView.gender = rank.user1.gender
        // Crown flags require vip status 0 and vip rank 1, and svip flags require vip rank 2. The
        // today variants also need type 2. A null vip, fancyNum or cp gives false.
        binding.meRedRank.userTag.setFullTags(
            nickName = "",
            hasGoodId = rank.user1.fancyNum ?: false,
            aimShowCrown = rank.user1.vip?.let { it.status == 0 && it.rank == 1 } ?: false,
            todayHasCrown = rank.user1.vip?.let { it.status == 0 && it.rank == 1 && it.type == 2 } ?: false,
            aimShowSvip = rank.user1.vip?.let { it.status == 0 && it.rank == 2 } ?: false,
            todayHasSvip = rank.user1.vip?.let { it.status == 0 && it.rank == 2 && it.type == 2 } ?: false,
            hasCP = rank.user1.cp ?: false,
            hasAuth = rank.user1.realName,
        )
        binding.meRedRank.tvRankValue.text = rank.formatNumber(rank.amount)
    }

}
