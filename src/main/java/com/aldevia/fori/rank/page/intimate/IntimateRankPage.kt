/*
 * Shows one CP ranking list and the user's own ranking entry; the integer "position" argument
 * picks which list to load. initView registers RankCPDelegate for Rank rows and loads through
 * viewModel.getCpRanks(position) both at start and on pull-to-refresh. The ranks LiveData replaces
 * the list and ends the refresh state. The myRank LiveData fills the meRedRank views.
 */
package com.aldevia.fori.rank.page.intimate

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.home.databinding.FragmentIntimateRankBinding
import com.aldevia.fori.rank.RankCPDelegate
import com.aldevia.fori.rank.RankDiffCallback
import com.aldevia.fori.rank.RankViewModel

class IntimateRankPage :
    BaseViewModelFragment<FragmentIntimateRankBinding, RankViewModel>() {


    /**
     * Defaults to 0 and is read from the arguments before the first fetch; every refresh reuses
     * it.
     */
    var position = 0
    val adapter = MultiTypeListAdapter<Rank>(RankDiffCallback())


    override fun initData() {

    }

    override fun initView() {
        adapter.register(Rank::class.java, RankCPDelegate())
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onRefresh = {
                viewModel.getCpRanks(position)
            }
        )
        // Paging is off, so the list is only reloaded by refresh and never extended.
        binding.commonRecyclerView.enableLoadMore = false

        // This must come before the fetch below. The refresh lambda reads position only when it
        // runs, so it also uses this value.
        position = arguments?.getInt("position").intOrZero()
        viewModel.getCpRanks(position)

    }


    override fun LifecycleOwner.initViewObserver() {
        viewModel.ranks.observe(this) {
            binding.commonRecyclerView.apply {
                (listAdapter as? MultiTypeListAdapter<Rank>)?.submitList(
                    it,
                    true,
                    commitCallback = {
                        // Jump back to the top once a non-empty list has been committed
                        if (it.isNotEmpty()) {
                            recyclerView.scrollToPosition(0)
                            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                0,
                                0
                            )
                        }
                    }
                )
                // Ends the refresh state with the new item count, so an empty result reports 0
                // items.
                updateState(false, it.size, false, null)
            }
        }

        viewModel.myRank.observe(this) {
            showMeRank(it)
        }

    }


    private fun showMeRank(rank: Rank) {

        binding.meRedRank.root.setBackgroundResource(0)

        binding.meRedRank.tvIndex.text = rank.rank.toString()
        binding.meRedRank.ivAvatar.loadImage(rank.user1.avatar)
        // user2 may be null; then loadImage gets an empty string and the second name shows blank.
        binding.meRedRank.ivAvatar2.loadImage(rank.user2?.avatar ?: "")
        binding.meRedRank.tvName.text = rank.user1.nickname
        binding.meRedRank.tvName2.text = rank.user2?.nickname ?: ""
        binding.meRedRank.tvRankValue.text = rank.formatNumber(rank.amount)

    }

}
