/*
 * Loads recommendation pages into activities, which holds the list and a success flag, and sets
 * loadMore and hasMore for the list helper to read. A refresh replaces the list and a next page
 * appends to it. If a load fails, the current list is posted again with false.
 */
package com.aldevia.fori.main.square.recommend.hot

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster

/**
 * The integrated recommendation feed. It pages with three cursors, one per recommendation source:
 * a refresh sends three empty cursors, and each next page sends back the cursors of the last
 * answer.
 */
class SquareRecommendHotViewModel : BaseViewModel() {

    var cursors = Triple("", "", "")
    var loadMore = false
    var hasMore = false

    val activities = MutableLiveData<Pair<List<UserActivity>, Boolean>>()

    fun loadActivities(isRefresh: Boolean) {
        // A failed request leaves cursors as they were, so the next attempt asks for the same page
        // again.
        launchCatchInViewModel(onError = {
            ListStatePoster.dispatch(activities.value?.first ?: emptyList(), false, activities)
        }) {
            val sent = if (isRefresh) Triple("", "", "") else cursors
            val result = ApiRepository.getSquareRecommendIntegrated(sent.first, sent.second, sent.third)
            val list = mutableListOf<UserActivity>()
            // A next page keeps the items already shown in front; a refresh builds the list from
            // empty.
            if (!isRefresh) {
                list.addAll(activities.value?.first ?: emptyList())
            }
            // Gson leaves a missing cursor null although the model declares it non-null.
            cursors = Triple(result.cursor_1.orEmpty(), result.cursor_2.orEmpty(), result.cursor_3.orEmpty())
            // True when this post appended a page, false when it replaced the list.
            loadMore = !isRefresh
            // Only an empty answer ends paging; a short but non-empty page keeps it open.
            hasMore = !result.activities.isNullOrEmpty()
            list.addAll(result.activities.orEmpty())
            ListStatePoster.dispatch(list, true, activities)
        }
    }
}
