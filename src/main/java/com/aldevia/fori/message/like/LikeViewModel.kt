/*
 * Keeps paging state for the likes list and loads pages from ApiRepository in coroutines started
 * by launchCatchInViewModel. getLikes carries cursor from call to call: a refresh clears it, and
 * each successful page stores the server's next cursor. Merged results are posted into likes
 * through ListStatePoster, while getDetail posts a single activity into detail.
 */
package com.aldevia.fori.message.like

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.LikeUserInfo
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster

class LikeViewModel : BaseViewModel() {

    /**
     * An empty cursor requests the first page; it is overwritten with nextCursor after each
     * successful getLikes.
     */
    var cursor = ""
    var page = 1

    var hasMore = false
    var loadingMore = false
    val likes = MutableLiveData<Pair<List<LikeUserInfo>, Boolean>>()
    val detail = MutableLiveData<UserActivity>()

    //全部点赞信息
    fun getAllMessage() {
        launchCatchInViewModel(
            loadingState = getLoadingState(),
            onError = {}
        ) {
            ApiRepository.getAllMessages(cursor, 20)
        }
    }

    fun getDetail(id: Long) {
        // Failures are only printed, so detail keeps its previous value.
        launchCatchInViewModel(onError = { it.printStackTrace() }) {
            val activity = ApiRepository.getActivityDetail(id)

            detail.dispatchValue(activity)
        }
    }

    fun getLikes(isRefresh: Boolean) {
        // On failure, the list already shown is posted again with the flag false, and cursor and
        // hasMore stay unchanged.
        launchCatchInViewModel(loadingState = getLoadingState(), onError = {
            ListStatePoster.dispatch(
                likes.value?.first ?: emptyList(),
                false,
                likes
            )
        }) {
            val data = ArrayList<LikeUserInfo>()

            if (isRefresh) {

                cursor = ""
            } else {
                // Load-more copies the current items first, so the new page is appended to them
                // rather than replacing them.
                data.addAll(likes.value?.first ?: emptyList())
            }
            val cc = ApiRepository.getLikes(cursor, 20)
            val list = cc.list
            cursor = cc.nextCursor
            loadingMore = isRefresh.not()
            // More pages are expected only after a full page. With a page size of 20, a page of 12
            // items sets hasMore to false.
            hasMore = list.size >= 20

            data.addAll(list)
            // Counts successful loads and is not reset on refresh.
            page++
            ListStatePoster.dispatch(
                data,
                true,
                likes
            )
        }
    }
}
