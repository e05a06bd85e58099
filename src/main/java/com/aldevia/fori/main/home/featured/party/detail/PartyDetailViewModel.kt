package com.aldevia.fori.main.home.featured.party.detail

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.c2_2
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.JoinPeople
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.strings.R

/**
 * Holds one party and its member list for the detail screen, each published through its own
 * LiveData.
 */
class PartyDetailViewModel : BaseViewModel() {

    val partyData = MutableLiveData<Party>()
    val membersData = MutableLiveData<List<JoinPeople>>()

    fun getPartyDetails(id: Int) {
        // On any failure a network-error toast is shown and partyData keeps its previous value.
        launchCatchInViewModel(loadingState = loadingState, errorHandler = {
            c2_2.e(R.string.net_work_error, null).showToast()
        }) {
            partyData.dispatchValue(ApiRepository.getPartyDetail(id))
        }
    }

    fun getPartyMembers(id: Int) {
        launchCatchInViewModel(loadingState = loadingState, errorHandler = {
            c2_2.e(R.string.net_work_error, null).showToast()
        }) {
            // First page, large enough to hold all members at once
            val list = ApiRepository.getPartyMembers(id, 1, 2000, "")
            // An empty result is still dispatched, so observers can clear a stale member list.
            membersData.dispatchValue(list)
        }
    }

    fun joinParty(id: Int) {
        launchCatchInViewModel(loadingState = loadingState, errorHandler = {
            c2_2.e(R.string.net_work_error, null).showToast()
        }) {
            ApiRepository.reportUser(id)
            // This toast follows the request inside the block, so it only appears when the call
            // returns without throwing.
            c2_2.e(R.string.party_join_success, null).showToast()
        }
    }


}
