/*
 * Loads one party's details and its member list and sends a join request, all through
 * ApiRepository. Each call runs in launchCatchInViewModel with the shared loadingState, so every
 * request drives the same loading indicator. A thrown error shows the network-error toast, and the
 * LiveData keeps its previous value. Successful results are pushed into partyData or membersData
 * with dispatchValue for the screen to observe.
 */
package com.aldevia.fori.main.home.featured.party.detail

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.JoinPeople
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.strings.R

class PartyDetailViewModel : BaseViewModel() {

    val partyData = MutableLiveData<Party>()
    val membersData = MutableLiveData<List<JoinPeople>>()

    fun getPartyDetails(id: Int) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            partyData.dispatchValue(ApiRepository.getPartyDetail(id))
        }
    }

    fun getPartyMembers(id: Int, name: String = "") {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            // First page, large enough to hold all members at once
            val list = ApiRepository.getPartyMembers(id, 1, 2000, name)
            membersData.dispatchValue(list)
        }
    }

    /**
     * Joining updates neither partyData nor membersData, so callers must fetch the details or
     * members again to show the new state.
     */
    fun joinParty(id: Int) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            ApiRepository.joinParty(id)
            // This runs only if joinParty returns without throwing, since a failure goes to
            // onError instead.
            showToast(StringUtils.getString(R.string.party_join_success))
        }
    }


}
