/*
 * Loads pages of 20 fans and handles follow and unfollow from that list. loadFans fetches the
 * signed-in user's own fans when sid matches, and another user's fans by sid otherwise. It
 * replaces or extends the current list and posts it with a success flag into fansList; page,
 * hasMore and loadingMore carry paging state between calls. follow and unfollow emit the uid and
 * list position as one-shot events, so a single row can be updated, and they show a network-error
 * toast on failure.
 */
package com.aldevia.fori.relation.fans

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

internal class FansViewModel : BaseViewModel() {
    val fansList = MutableLiveData<Pair<List<RelationUser>, Boolean>>()
    val unfollowResult = EventLiveData<Pair<Long, Int>>()
    val followResult = EventLiveData<Pair<Long, Int>>()
    /**
     * This is the next page to request. A refresh asks for page 1 and leaves this at 2; each later
     * load-more increments it again.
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

    fun follow(uid: Long, position: Int) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = { showToast(StringUtils.getString(R.string.net_work_error)) }
        ) {
            ApiRepository.followUser(uid)
            followResult.dispatchValue(Pair(uid, position))
        }
    }

    fun loadFans(isRefresh: Boolean,sid:Long) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                val currentList = fansList.value?.first ?: listOf()
                ListStatePoster.dispatch(currentList, false, fansList)
            }
        ) {
            val currentList = mutableListOf<RelationUser>()
            // another user's fans are fetched by sid, the own ones without
            val data = if (sid!=getUserSid()){
                val currentPage = if (isRefresh) 1 else page
                ApiRepository.getFansBySid(currentPage, 20,sid)
            }else{
                val currentPage = if (isRefresh) 1 else page
                ApiRepository.getFans(currentPage, 20)
            }
            if (isRefresh) {
                page = 1
            } else {
                // On load-more, the rows already shown come first and the new page is appended
                // after them.
                currentList.addAll(fansList.value?.first ?: listOf())
            }
            // This is true after a load-more and false after a refresh.
            loadingMore = !isRefresh
            // A full page suggests more may follow: 20 items sets hasMore true, while 13 sets it
            // false.
            hasMore = data.size >= 20
            currentList.addAll(data)
            page++
            ListStatePoster.dispatch(currentList, true, fansList)
        }
    }
}
