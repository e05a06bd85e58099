/*
 * Holds state for the all-messages screen: a cursor-paged comment list, an activity detail and
 * sending a reply. getAllMessage either restarts from an empty cursor or appends to the list
 * already held in comments, and stores nextCursor for the next call. comments carries the list
 * together with a success flag through ListStatePoster. postId and commentId must be set before
 * sendComment, which checks the text and then posts the outcome to sendResult.
 */
package com.aldevia.fori.message.AllMessage

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.CommentUserInfo
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster
import com.aldevia.fori.strings.R

class AllMessageViewModel : BaseViewModel() {

    var postId: Long? = null
    var commentId: Long? = null

    var page = 1
    var hasMore = false
    val comments = MutableLiveData<Pair<List<CommentUserInfo>, Boolean>>()

    val userActivity = MutableLiveData<UserActivity>()
    val sendResult = MutableLiveData<Pair<Boolean, String>>()

    /**
     * 分页游标，刷新时重置。
     */
    var cursor: String = ""
    var hasNewMessage = false

    fun getAllMessage(isRefresh: Boolean) {
        // On failure the current list is dispatched again with false, so observers keep the rows
        // they already show.
        launchCatchInViewModel(loadingState = loadingState, onError = {
            ListStatePoster.dispatch(comments.value?.first ?: emptyList(), false, comments)
        }) {
            val list = ArrayList<CommentUserInfo>()
            if (isRefresh) {
                cursor = ""
            } else {
                // When loading more, the existing rows are copied first. For example, 20 held plus
                // 20 fetched dispatches 40 rows, and hasMore stays true.
                list.addAll(comments.value?.first ?: emptyList())
            }
            val result = ApiRepository.getAllMessages(cursor, 20)
            val data = result.list
            // The next request continues from this cursor unless a refresh clears it.
            cursor = result.nextCursor
            // A full page of 20 means more may follow.
            hasMore = data.size >= 20
            list.addAll(data)
            page++
            ListStatePoster.dispatch(list, true, comments)
        }
    }

    fun getDetail(id: Long) {
        launchCatchInViewModel(onError = {
            it.printStackTrace()
        }) {
            val result = ApiRepository.getActivityDetail(id)
            userActivity.dispatchValue(result)
        }
    }

    fun sendComment(content: String) {
        // Blank text and text over 1000 characters return before any request is made, so exactly
        // 1000 characters is still accepted.
        if (content.isBlank()) {
            showToast(StringUtils.getString(R.string.comment_send_emtpy_tips))
            return
        }

        if (content.length > 1000) {
            showToast(StringUtils.getString(R.string.comment_send_too_long))
            return
        }

        launchCatchInViewModel(loadingState = loadingState, onError = {
            sendResult.dispatchValue(false to content)
        }) {
            // A null postId or commentId is passed through longOrZero instead of failing here.
            ApiRepository.sendComment(postId.longOrZero(), commentId.longOrZero(), content)
            sendResult.dispatchValue(true to content)
        }
    }
}
