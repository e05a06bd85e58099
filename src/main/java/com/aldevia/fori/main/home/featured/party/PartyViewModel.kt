/*
 * Loads hot parties and paged party history and exposes each as LiveData for PartyFragment. Both
 * requests run through launchCatchInViewModel, with 20 items per page. History keeps a page
 * counter: a refresh fetches page 1 and replaces the list, while load-more fetches the stored page
 * and appends to the current value.
 */
package com.aldevia.fori.main.home.featured.party

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Party

class PartyViewModel : BaseViewModel() {
    private var page = 1
    var hasMore: Boolean = false
    var hotParties = MutableLiveData<List<Party>>()
    var partyHistory = MutableLiveData<List<Party>>()

    fun loadHotParties() {
        launchCatchInViewModel {
            val hotParties = ApiRepository.getHotParty(1, 20)
            // The flag is set here so the fragment picks the hot-party delegate and the full-width
            // span.
            hotParties.forEach { it.isHotParty = true }
            this@PartyViewModel.hotParties.dispatchValue(hotParties)
        }
    }

    fun loadPartyHistory(isRefresh: Boolean) {
        launchCatchInViewModel {
            val parties = mutableListOf<Party>()
            // For example, after a refresh loads page 1, page becomes 2, so the next load-more
            // fetches page 2.
            val page: Int = if (isRefresh) 1 else this@PartyViewModel.page
            val partyHistories = ApiRepository.getPartyHistory(page, 20)
            if (isRefresh.not()) {
                parties.addAll(partyHistory.value ?: mutableListOf())
            } else {
                this@PartyViewModel.page = 1
            }
            parties.addAll(partyHistories)
            // A full page of 20 means more may follow. For example, 20 results sets hasMore to
            // true and 19 sets it to false. Set before the list is posted, as observers read it.
            this@PartyViewModel.page++
            this@PartyViewModel.hasMore = partyHistories.size >= 20
            partyHistory.dispatchValue(parties)
        }
    }
}
