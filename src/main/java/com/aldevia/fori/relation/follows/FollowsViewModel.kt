/*
 * Loads the users a user follows, 20 a page, and unfollows users. page tracks the next page to
 * request. hasMore and loadingMore are plain fields that the fragment reads when followsList
 * fires, so they are set before dispatching. Rows and a success flag travel together in
 * followsList through ListStatePoster.
 */
package com.aldevia.fori.relation.follows

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.cp.ListStatePoster
import com.aldevia.fori.strings.R
import livedata.EventLiveData

/**
 * The users a user follows, 20 a page; the signed-in user's own list can be unfollowed row by row.
 */
internal class FollowsViewModel : BaseViewModel() {
    /**
     * Holds (rows, success). On error, the old rows are posted again with false.
     */
    val followsList = MutableLiveData<Pair<List<RelationUser>, Boolean>>()
    /**
     * Each unfollow is delivered once as (uid, position).
     */
    val unfollowResult = EventLiveData<Pair<Long, Int>>()
    /**
     * The next page to request. It is incremented after every successful load.
     */
    var page = 1
    var hasMore = false
    var loadingMore = false

    fun unfollow(uid: Long, position: Int) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = { showToast(StringUtils.getString(R.string.net_work_error)) }
        ) {
            ApiRepository.unfollowUser(uid)
            unfollowResult.dispatchValue(Pair(uid, position))
        }
    }

    fun loadFollows(isRefresh: Boolean, sid: Long) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                ListStatePoster.dispatch(followsList.value?.first ?: listOf(), false, followsList)
            }
        ) {
            val currentPage = if (isRefresh) 1 else page
            // Another user's list needs that user's sid. The signed-in user's own list uses the
            // endpoint without one.
            val data = if (sid != getUserSid()) {
                ApiRepository.getFollowsBySid(currentPage, 20, sid)
            } else {
                ApiRepository.getFollows(currentPage, 20)
            }
            val currentList = mutableListOf<RelationUser>()
            // A refresh drops the old rows; a load-more appends to the rows already shown.
            if (isRefresh) {
                page = 1
            } else {
                currentList.addAll(followsList.value?.first ?: listOf())
            }
            loadingMore = !isRefresh
            // A full page means more may follow. Example: 20 rows give hasMore true, and 13 give
            // false.
            hasMore = data.size >= 20
            currentList.addAll(data)
            // Example: a refresh resets page to 1, and it becomes 2 here, so the next load-more
            // asks for page 2.
            page++
            ListStatePoster.dispatch(currentList, true, followsList)
        }
    }
}
