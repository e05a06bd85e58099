/*
 * Fetches visitors 20 at a time for VIP users and posts the accumulated list with a success flag
 * to visitors; page carries the next page number between calls.
 */
package com.aldevia.fori.relation.visitor.visitor

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.auth.isVipActive
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.cp.ListStatePoster

class VisitorViewModel : BaseViewModel() {
    var page = 1
    var loadMore = false
    var hasMore = false

    val visitors = MutableLiveData<Pair<List<ActivityUserInfo>, Boolean>>()

    /**
     * A refresh fetches page 1 and replaces the list, while a load-more fetches the current page
     * and appends it. For example, a refresh leaves page at 2, and the next load-more fetches 2
     * and leaves 3. On failure the old list is posted again with false, and page is unchanged.
     */
    fun getVisitors(isRefresh: Boolean) {
        if (!isVipActive()) return
        launchCatchInViewModel(loadingState = loadingState, onError = {
            //使用原数据
            ListStatePoster.dispatch(visitors.value?.first.orEmpty(), false, visitors)
        }) {
            val users = mutableListOf<ActivityUserInfo>()
            val list = ApiRepository.getVisitors(
                pageNum = if (isRefresh) 1 else page,
                pageSize = 20
            )
            if (isRefresh) {
                page = 1
            } else {
                users.addAll(visitors.value?.first.orEmpty())
            }
            loadMore = !isRefresh
            hasMore = list.size >= 20
            users.addAll(list)
            page++
            ListStatePoster.dispatch(users, true, visitors)
        }
    }
}
