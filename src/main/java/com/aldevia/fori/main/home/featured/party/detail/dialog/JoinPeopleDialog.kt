/*
 * A bottom sheet that searches one party's members. The opening load and each search call the
 * shared view model, and the membersData observer fills the list. Any member result the view model
 * posts while the sheet is open is therefore shown here.
 */
package com.aldevia.fori.main.home.featured.party.detail.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.JoinPeople
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogJoinPeopleBinding
import com.aldevia.fori.main.home.featured.party.detail.PartyDetailViewModel
import com.aldevia.fori.strings.R as StringsRes

/**
 * The members of one party (argument "id"), searchable by nickname. Members come from the detail
 * screen's [PartyDetailViewModel].
 */
class JoinPeopleDialog : BottomDialogFragment() {

    /**
     * Scoped to the host activity, so the sheet and the party detail screen share one
     * PartyDetailViewModel and one membersData.
     */
    private val viewModel by activityViewModels<PartyDetailViewModel>()

    private val adapter = MultiTypeListAdapter<JoinPeople>(JoinPeopleDiffCallback())

    private lateinit var binding: DialogJoinPeopleBinding

    /**
     * 0 when the sheet was shown without arguments or without an "id" entry.
     */
    private val partyId: Int get() = arguments?.getInt("id") ?: 0

    override fun getLayoutRes(): Int = R.layout.dialog_join_people

    fun show(manager: FragmentManager) = showIn(manager)

    override fun initView(view: View) {
        binding = DialogJoinPeopleBinding.bind(view)
        binding.tvTitle.text = getString(StringsRes.string.party_join_people)
        binding.editSearch.hint = getString(StringsRes.string.party_join_search_hint)
        binding.tvSearch.text = getString(StringsRes.string.party_join_search)
        binding.tvClose.setOnFastLimitClickListener { dismiss() }
        adapter.register(JoinPeople::class.java, JoinPeopleAdapter())
        // Pull-to-refresh and load-more are both off, so the opening search and the search button
        // are the only ways to load.
        binding.commonRecyclerView.setupRecyclerView(
            adapter,
            onRefresh = { search() },
            enableRefresh = false
        )
        binding.commonRecyclerView.enableLoadMore = false
        binding.tvSearch.setPressAlpha()
        binding.tvSearch.setOnFastLimitClickListener { search() }
        viewModel.membersData.observe(this) {
            // A null result shows as an empty list. Results are never marked as failed or as a
            // next page.
            binding.commonRecyclerView.finish(it.orEmpty(), false, false, false)
        }
        search()
    }

    /** Loads the members whose nickname holds the search text; all of them for an empty search. */
    private fun search() {
        // Surrounding spaces are trimmed before the text is sent.
        viewModel.getPartyMembers(partyId, binding.editSearch.text?.toString().orEmpty().trim())
    }
}
