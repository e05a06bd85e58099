/*
 * Loads entries 20 at a time from ApiRepository.getTraces and posts the accumulated list with a
 * success flag to tracks through ListStatePoster. Calls do nothing for non-VIP users. page holds
 * the next page to request. A refresh restarts at 1, and load-more appends the new entries to the
 * current list.
 */
package com.aldevia.fori.relation.visitor.track

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.auth.isVipActive
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.cp.ListStatePoster

class TrackViewModel : BaseViewModel() {

    val tracks = MutableLiveData<Pair<List<ActivityUserInfo>, Boolean>>()

    /**
     * Next page to request. After a refresh it becomes 2, and each successful load-more adds one.
     */
    var page = 1

    var hasMore: Boolean = false

    var isLoadingMore = false

    fun fetchTracks(isRefresh: Boolean) {
        if (!isVipActive()) {
            return
        }
        // A failure re-posts the items already shown with false, so the list can end its loading
        // state, and page stays unchanged for a retry.
        launchCatchInViewModel(onError = {
            ListStatePoster.dispatch(tracks.value?.first ?: emptyList(), false, tracks)
        }) {
            val items = mutableListOf<ActivityUserInfo>()
            val newPage = if (isRefresh) 1 else page
            val result = ApiRepository.getTraces(newPage, 20)
            // page is reset only after the request returns, so a failed refresh keeps the old
            // position. For example, with page at 3, a refresh requests page 1 and leaves page at
            // 2.
            if (isRefresh) {
                page = 1
            } else {
                items.addAll(tracks.value?.first ?: emptyList())
            }
            isLoadingMore = !isRefresh
            // a full page means more entries may follow
            hasMore = result.size >= 20
            items.addAll(result)
            page++
            ListStatePoster.dispatch(items, true, tracks)
        }
    }
}
