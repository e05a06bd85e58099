/*
 * Holds paging state and the LiveData for a cursor-paged comment list, an activity detail and
 * comment sending. getComments either restarts from an empty cursor or appends the next page to
 * what comments already holds. It posts the list with a success flag through ListStatePoster.
 * sendComment uses postId and commentId, so those must be set before it is called.
 */
package com.aldevia.fori.message.comment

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

class CommentViewModel : BaseViewModel() {
    var postId: Long? = null
    var commentId:Long? = null

    var pageIndex = 1

    val comments = MutableLiveData<Pair<List<CommentUserInfo>, Boolean>>()
    val activity = MutableLiveData<UserActivity>()

    val sendResult = MutableLiveData<Pair<Boolean,String>>()

    var nextCursor:String = ""

    var loadingMore = false

    var hasMore = false

    fun getComments(isRefresh:Boolean) {
        // On error, the list already in comments is posted again with false, so the UI keeps its
        // rows and sees the failure.
        launchCatchInViewModel(loadingState = loadingState, onError = {
            ListStatePoster.dispatch(comments.value?.first ?: emptyList(), false, comments)
        }) {
            val allList = mutableListOf<CommentUserInfo>()
            // When loading more, the new page is appended to the rows already loaded instead of
            // replacing them.
            if (!isRefresh) {
                allList.addAll(comments.value?.first ?: emptyList())
            } else {
                // Clearing the cursor makes the request fetch the first page again.
                nextCursor = ""
            }
            // Asks for pages of 20, the size hasMore checks against.
            val apiData =  ApiRepository.getComments(nextCursor,20)
            val list = apiData.list
            nextCursor = apiData.nextCursor
            // A refresh sets this to false, and a load-more call sets it to true.
            loadingMore = !isRefresh
            // a full page of 20 means more may follow
            hasMore = list.size >= 20
            allList.addAll(list)
            ListStatePoster.dispatch(allList, true, comments)

        }
    }

    fun getDetail(id: Long) {
        launchCatchInViewModel(
            onError = {
                it.printStackTrace()
            }) {
            val result = ApiRepository.getActivityDetail(id)
            activity.dispatchValue(result)
        }
    }

    fun sendComment(content: String) {
        // A string that is empty or only whitespace is refused before any request is made.
        if (content.isBlank()) {
            showToast(StringUtils.getString(R.string.comment_send_emtpy_tips))
            return
        }
        // Length counts UTF-16 characters: 1000 passes and 1001 is refused.
        if (content.length > 1000) {
            showToast(StringUtils.getString(R.string.comment_send_too_long))
            return
        }
        launchCatchInViewModel(loadingState = loadingState,
            onError = {
                sendResult.dispatchValue(false to content)
            }) {
            ApiRepository.sendComment(
                postId.longOrZero(), commentId.longOrZero(), content
            )
            // Both outcomes post the sent text with the flag, so an observer knows which content
            // succeeded or failed.
            sendResult.dispatchValue(true to content)
        }
    }
}
