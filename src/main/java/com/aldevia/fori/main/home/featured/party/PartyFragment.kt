/*
 * Shows hot parties and party history in one two-column grid, fed by PartyViewModel. Loading
 * starts in initData and again on pull-to-refresh, while load-more pages only the history. Both
 * LiveData observers rebuild the whole list from the view model's current values, inserting a
 * marker row before the history once it has loaded. The scrollAfterLoad flag lets the first
 * history result after a start or refresh scroll the grid back to the top, and later pages leave
 * the position alone.
 */
package com.aldevia.fori.main.home.featured.party

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.home.databinding.FragmentPartyBinding
import syledor.HistoryPartyDelegate
import syledor.HotPartyDelegate
import syledor.PartyRecordDelegate

class PartyFragment : BaseViewModelFragment<FragmentPartyBinding, PartyViewModel>() {

    private val partyAdapter = MultiTypeListAdapter(PartyDiffCallback())

    private var scrollAfterLoad = true

    override fun initData() {
        viewModel.loadHotParties()
        viewModel.loadPartyHistory(true)
    }

    override fun initView() {
        partyAdapter.register(Party::class)
            .to(HotPartyDelegate(), HistoryPartyDelegate(), PartyRecordDelegate())
            .withKotlinClassLinker { _, data ->
                when {
                    // Checked first because the marker row built in refreshItems is a Party with
                    // isPartyRecord set; rows with neither flag fall through to the history
                    // delegate.
                    data.isPartyRecord == true -> PartyRecordDelegate::class
                    data.isHotParty == true -> HotPartyDelegate::class
                    else -> HistoryPartyDelegate::class
                }
            }

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = partyAdapter.getItem(position)
                // Hot parties and the marker span both columns; history items take one column
                // each, so they pair up two per row.
                return if (item?.isHotParty == true || item?.isPartyRecord == true) 2 else 1
            }
        }
        binding.commonRecyclerView.layoutManager = gridLayoutManager

        binding.commonRecyclerView.setupRecyclerView(
            partyAdapter,
            onRefresh = {
                scrollAfterLoad = true
                viewModel.loadHotParties()
                viewModel.loadPartyHistory(true)
            },
            onLoadMore = { viewModel.loadPartyHistory(false) },
            enableRefresh = true
        )
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.hotParties.observe(this) { refreshItems() }
        viewModel.partyHistory.observe(this) {
            refreshItems()
            scrollAfterLoad = false
        }
    }

    private fun refreshItems() {
        val parties = mutableListOf<Party>()
        parties.addAll(viewModel.hotParties.value ?: mutableListOf())
        if (viewModel.partyHistory.value != null) {
            // The marker row, with id 0 and an empty title, is added only once history has posted,
            // even if that list is empty.
            parties.add(Party(0, "", isPartyRecord = true))
            parties.addAll(viewModel.partyHistory.value ?: mutableListOf())
        }
        partyAdapter.submitList(parties, true)
        binding.commonRecyclerView.updateState(
            size = parties.size,
            hasMore = viewModel.hasMore
        )
        if (scrollAfterLoad) {
            binding.commonRecyclerView.recyclerView.postDelayed({ scrollToTop() }, 100)
        }
    }

    //after refresh, scroll to top.
    private fun scrollToTop() {
        binding.commonRecyclerView.recyclerView.scrollToPosition(0)
    }
}
