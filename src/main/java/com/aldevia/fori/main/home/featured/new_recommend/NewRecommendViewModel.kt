/*
 * Loads recommended users in pages of 20 and posts the growing list to recommendUsers through
 * ListStatePoster. A refresh requests page 1 and starts a new list; otherwise it requests page and
 * appends to the posted list. On failure, the previous list is posted again with a false flag.
 */
package com.aldevia.fori.main.home.featured.new_recommend

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.cp.ListStatePoster

class NewRecommendViewModel:BaseViewModel() {
    val recommendUsers = MutableLiveData<Pair<List<RecommendUser>, Boolean>>()
    var page = 1
    var loadingMore = false
    var hasMore = false
    fun getNewRecommendUsers(isRefresh: Boolean, gender: Int? = 0) {
        // Example: a refresh that returns 20 users sets page to 2 and hasMore to true. The next
        // non-refresh call then requests page 2.
        launchCatchInViewModel(block = {
            val activityList = mutableListOf<RecommendUser>()
            val requestPage = if (isRefresh) 1 else page
            val data = ApiRepository.getNewRecommendUsers(requestPage, gender, 20)

            if (isRefresh) {
                page = 1
            } else {
                activityList.addAll(recommendUsers.value?.first ?: emptyList())
            }
            loadingMore = !isRefresh
            hasMore = data.size >= 20
            activityList.addAll(data)
            page++
            ListStatePoster.dispatch(activityList, true, recommendUsers)
        }, onError = {
            ListStatePoster.dispatch(recommendUsers.value?.first ?: emptyList(), false, recommendUsers)
        })
    }
}
