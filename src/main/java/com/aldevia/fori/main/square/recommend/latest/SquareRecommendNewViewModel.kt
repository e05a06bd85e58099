/*
 * Pages the newest posts by number into activities, which holds the list and a success flag. A
 * refresh replaces the list and a next page appends to it; a failure posts the old list again with
 * false.
 */
package com.aldevia.fori.main.square.recommend.latest

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster

/**
 * The newest posts of the square, 20 a page.
 */
class SquareRecommendNewViewModel : BaseViewModel() {

    /**
     * Holds the next page to request. After a refresh it is 2, and after page 2 loads it is 3.
     */
    var page = 1
    var loadMore = false
    var hasMore = false

    val activities = MutableLiveData<Pair<List<UserActivity>, Boolean>>()

    fun loadActivities(isRefresh: Boolean) {
        launchCatchInViewModel(onError = {
            ListStatePoster.dispatch(activities.value?.first ?: emptyList(), false, activities)
        }) {
            val result = ApiRepository.getNewestActivity(if (isRefresh) 1 else page, 20)
            val list = mutableListOf<UserActivity>()
            if (isRefresh) {
                page = 1
            } else {
                list.addAll(activities.value?.first ?: emptyList())
            }
            loadMore = !isRefresh
            // A page shorter than 20 items, say 13, is taken as the last page.
            hasMore = result.size >= 20
            list.addAll(result)
            // This runs only on success, so a failed load asks for the same page again.
            page++
            ListStatePoster.dispatch(list, true, activities)
        }
    }
}
