/*
 * Loads invite records and the invite code for InviteActivity. On success, each call fetches one
 * page of up to 1000 records and posts the code. It then publishes a pair of the combined list and
 * a success flag. A refresh replaces the list, and any other load appends to it.
 */
package com.aldevia.fori.invite

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.InviteRecord
import com.aldevia.fori.cp.ListStatePoster

class InviteViewModel : BaseViewModel() {

    /**
     * This is the next page a non-refresh load requests. A refresh always asks for page 1 and
     * leaves this at 2.
     */
    var page: Int = 1
    var hasMore: Boolean = false
    var loadingMore: Boolean = false


    val inviteRecords = MutableLiveData<Pair<List<InviteRecord>, Boolean>>()
    val inviteCode = MutableLiveData<String>()

    fun loadInvites(isRefresh: Boolean) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            // Keep the current list and flag the load as failed
            ListStatePoster.dispatch(inviteRecords.value?.first.orEmpty(), false, inviteRecords)
        }) {
            val records = mutableListOf<InviteRecord>()

            val result = ApiRepository.getInviteRecords(if (isRefresh) 1 else page, 1000)
            inviteCode.dispatchValue(result.code)
            if (isRefresh) {
                page = 1
            } else {
                records.addAll(inviteRecords.value?.first.orEmpty())
            }
            loadingMore = !isRefresh
            // A full page means there may be more records
            hasMore = result.invitations.size >= 1000
            records.addAll(result.invitations)
            // For example, after a refresh page is 2, so the next append load requests page 2 and
            // then moves this to 3.
            page++
            ListStatePoster.dispatch(
                records,
                true,
                inviteRecords
            )
        }
    }
}
