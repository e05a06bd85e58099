/*
 * Lists past parties in a two-column grid backed by PartyViewModel. Refresh asks for the first
 * page, reaching the end asks for the next, and each partyHistory value goes to the list.
 */
package com.aldevia.fori.main.home.featured.party.history

import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.home.databinding.ActivityPartyHistoryBinding
import com.aldevia.fori.main.home.featured.party.PartyDiffCallback
import com.aldevia.fori.main.home.featured.party.PartyViewModel
import com.aldevia.fori.strings.R
import syledor.HistoryPartyDelegate

/**
 * 往期活动：the past parties, two to a row, page by page; tapping one plays its replay.
 */
class PartyHistoryActivity : BaseViewModelActivity<ActivityPartyHistoryBinding, PartyViewModel>() {

    private val partyAdapter = MultiTypeListAdapter(PartyDiffCallback())

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(R.string.party_record),
            com.aldevia.fori.core.R.color.color_1F2A32,
        ) { finish() }
        partyAdapter.register(Party::class.java, HistoryPartyDelegate())
        binding.commonRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.commonRecyclerView.setupRecyclerView(
            partyAdapter,
            onRefresh = { viewModel.loadPartyHistory(true) },
            onLoadMore = { viewModel.loadPartyHistory(false) },
        )
    }

    override fun initData() {
        viewModel.loadPartyHistory(true)
    }

    override fun initObserver() {
        viewModel.partyHistory.observe(this) {
            // Every value is shown as a success and never flagged as a next page. Whether more can
            // load is read from the view model when the value arrives.
            binding.commonRecyclerView.finish(it, false, false, viewModel.hasMore)
        }
    }
}
