/*
 * Shows one page of the sent ranking as a refreshable list without load-more, plus a row with the
 * viewer's own rank. initView reads the page position from the arguments, points refresh at
 * RankViewModel.getSentRanks for that position and makes the first request. The observers in
 * initViewObserver then push ranks into the list adapter and myRank into dispatchRank.
 */
package com.aldevia.fori.rank.page.wealth

import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.core.tag.UserTagView
import com.aldevia.fori.home.databinding.FragmentWealthRankPageBinding
import com.aldevia.fori.rank.RankDiffCallback
import com.aldevia.fori.rank.RankSentDelegate
import com.aldevia.fori.rank.RankViewModel

class WealthRankPage :
    BaseViewModelFragment<FragmentWealthRankPageBinding, RankViewModel>() {

    var position = 0
    private val rankAdapter =
        MultiTypeListAdapter<Rank>(RankDiffCallback())

    override fun initView() {
        rankAdapter.register(Rank::class.java, RankSentDelegate())
        binding.commonRecyclerView.setupRecyclerView(
            adapter = rankAdapter,
            onRefresh = { viewModel.getSentRanks(position) }
        )
        binding.commonRecyclerView.enableLoadMore = false

        // The refresh lambda reads position only when it fires, so refreshes use this value too. A
        // missing argument gives 0.
        position = arguments?.getInt("position").intOrZero()
        viewModel.getSentRanks(position)
    }

    override fun initData() {

    }

    override fun LifecycleOwner.initViewObserver() {
        // Each emission replaces the whole list and, through ScrollToTopCallback, returns to the
        // top unless the list is empty.
        viewModel.ranks.observe(this) {
            binding.commonRecyclerView.run {
                (listAdapter as? MultiTypeListAdapter<Rank>)?.submitList(
                    it,
                    true,
                    ScrollToTopCallback(
                        isLoadMore = false,
                        isError = false,
                        data = it,
                        commonRecyclerView = this
                    )
                )
                // hasMore is false because load-more is switched off on this page.
                updateState(
                    isLoadMore = false,
                    size = it.size,
                    hasMore = false,
                    isError = false
                )
            }
        }
        viewModel.myRank.observe(this) {
            dispatchRank(rank = it)
        }
    }

    private fun dispatchRank(rank: Rank) {
        binding.meRedRank.run {
            // A rank of -1 shows a dash; other ranks are padded to two digits, so 7 becomes "07".
            if (rank.rank == -1) {
                tvRank.text = "-"
            } else {
                tvRank.text = String.format("%02d", rank.rank)
            }
            ivAvatar.loadAvatar(rank.user1.avatar)
            tvName.text = rank.user1.nickname
            genderView.gender = rank.user1.gender
            // Crown and SVIP flags need vip.status 0; rank 1 selects crown and rank 2 SVIP, and
            // the today variants also need type 2. A null vip makes every flag false.
            userTag.setFullTags(
                nickName = "",
                hasGoodId = rank.user1.fancyNum ?: false,
                aimShowCrown = rank.user1.vip?.status == 0 && rank.user1.vip?.rank == 1,
                todayHasCrown = rank.user1.vip?.status == 0 && rank.user1.vip?.rank == 1 && rank.user1.vip?.type == 2,
                aimShowSvip = rank.user1.vip?.status == 0 && rank.user1.vip?.rank == 2,
                todayHasSvip = rank.user1.vip?.status == 0 && rank.user1.vip?.rank == 2 && rank.user1.vip?.type == 2,
                hasCP = rank.user1.cp ?: false,
                hasAuth = rank.user1.realName
            )
            tvRankValue.text = rank.formatNumber(rank.amount)
        }
    }
}
