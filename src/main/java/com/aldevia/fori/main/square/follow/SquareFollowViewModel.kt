/*
 * Loads the activity feed of followed users 20 items at a time and posts the accumulated list to
 * activityList. A refresh asks for page 1 and replaces the list; otherwise the new page is
 * appended to the last posted list. On error the last posted list is dispatched again, with false
 * instead of true.
 */
package com.aldevia.fori.main.square.follow

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster

class SquareFollowViewModel : BaseViewModel() {

    val activityList = MutableLiveData<Pair<List<UserActivity>, Boolean>>()

    var page = 1

    var loadMore = false
    var hasMore = false

    fun getFollowActivity(isRefresh: Boolean) {

        launchCatchInViewModel(
            onError = {
                ListStatePoster.dispatch(activityList.value?.first ?: listOf(), false, activityList)
            }
        ) {
            val list = mutableListOf<UserActivity>()
            var targetPage = page
            if (isRefresh) {
                targetPage = 1
            }
            val result = ApiRepository.getFollowActivity(targetPage, 20)
            if (isRefresh) {
                page = 1
            } else {
                list.addAll(activityList.value?.first ?: mutableListOf())
            }
            loadMore = !isRefresh
            // A full page means more items may follow
            hasMore = result.size >= 20
            list.addAll(result)
            // Example: a refresh leaves page at 2, so the next load-more requests page 2.
            page++
            ListStatePoster.dispatch(list, true, activityList)
        }
    }

}
