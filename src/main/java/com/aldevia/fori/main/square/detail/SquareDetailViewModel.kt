/*
 * Drives a post detail screen. It loads the post, a paged comment list, and the results of like,
 * report and send actions, and publishes each of them through LiveData for the view to observe.
 * Each public method starts its work through launchCatchInViewModel, and its onError lambda
 * reports failure on the same LiveData that carries success. The comment loads share the page,
 * hasMore and loadFailed fields with getComment. sendComment reads replyTarget, which the caller
 * sets beforehand, both for the request and for the reported result.
 */
package com.aldevia.fori.main.square.detail

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Comment
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.strings.R
import livedata.EventLiveData

class SquareDetailViewModel : BaseViewModel() {
    var page = 1
    var loadFailed = false
    var hasMore = false
    var commentCount = 0

    /**
     * 正在回复的目标评论，如果是二级评论，则该数据代表其一级评论，没有则为null
     */
    var replyTarget: Comment? = null

    val activityData = MutableLiveData<UserActivity>()
    val commentList = MutableLiveData<List<Comment>>()

    /**
     * 包含3个参数:
     * 1. 是否成功
     * 2. 如果是回复二级评论的操作，则该项代表其一级评论
     * 3. 评论内容
     */
    val sendResult = MutableLiveData<Triple<Boolean, Comment?, String>>()

    /**
     * 点赞结果
     */
    val likeState = MutableLiveData<LikeCommentResult>()

    /**
     * 是否正在加载
     */
    val loading = MutableLiveData(true)

    val sendDone = EventLiveData<Boolean>()

    /**
     * 获取评论列表
     *
     * @param id 广场动态ID
     * @param isRefresh true:刷新, false:加载更多
     */
    private suspend fun getComment(id: Long, isRefresh: Boolean) {
        loading.dispatchValue(true)
        loadFailed = false
        // This local page shadows the field. A refresh always asks for page 1, and a load-more
        // asks for the page recorded by the last successful load. The request runs before the list
        // or page changes, so a failed call leaves both as they were.
        val page = if (isRefresh) 1 else page
        val data = ApiRepository.getComments(id, page, 10)
        // A new list is built on every load so observers get a fresh instance. For a load-more it
        // starts with the comments already shown.
        val commentList = mutableListOf<Comment>()
        if (isRefresh) {
            this.page = 1
        } else {
            this.commentList.value?.let {
                commentList.addAll(it)
            }
        }

        // After each successful load, page points at the next page: a refresh leaves it at 2, and
        // the following load-more fetches page 2 and leaves it at 3.
        this.page++

        commentList.addAll(data.list)
        // The page size is 10. A full page of 10 sets hasMore, while 7 items clears it. A total
        // that is an exact multiple of 10 therefore costs one extra load that returns nothing.
        this.hasMore = data.list.size >= 10

        loading.dispatchValue(false)

        this.commentList.dispatchValue(commentList)
    }

    /**
     * 加载动态详情
     */
    fun getDetail(id: Long) {
        launchCatchInViewModel(onError = { error ->
            error.printStackTrace()
        }) {
            ApiRepository.getActivityDetail(id).let {
                activityData.dispatchValue(it)
                this@SquareDetailViewModel.commentCount = it.comments.intOrZero()
            }
        }
    }

    /**
     * 加载第一组评论
     */
    fun getFirstPageComment(id: Long, hasLoading: Boolean) {
        launchCatchInViewModel(loadingState = if (hasLoading) getLoadingState() else null, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
            loadFailed = true
            loading.dispatchValue(false)
        }) {
            getComment(id, true)
        }
    }

    /**
     * 加载完第一组评论后再加载更多评论
     */
    fun getMoreComment(id: Long) {
        launchCatchInViewModel(onError = {
            loadFailed = true
            loading.dispatchValue(false)
        }) {
            getComment(id, false)
        }
    }

    /**
     * 给评论点赞
     * @param index 一级评论的点击位置，其一级评论列表中的位置
     * @param parentIndex 二级评论的点击位置，其二级评论列表中的位置，值为-1时代表点击的是一级评论
     */
    fun likeComment(index: Int, id: Long, like: Boolean, parentIndex: Int = -1) {
        launchCatchInViewModel(onError = {
            likeState.dispatchValue(LikeCommentResult(index, like, true, parentIndex))
        }) {
            ApiRepository.setFavoriteState(id, like)
            likeState.dispatchValue(LikeCommentResult(index, like, false, parentIndex))
        }
    }

    /**
     * 提交举报
     */
    fun reportComment(content: String, id: Long) {
        launchCatchInViewModel(onError = {
            sendDone.dispatchValue(false)
        }) {
            ApiRepository.reportResource(content, id, 2)
            sendDone.dispatchValue(true)
        }
    }

    /**
     * 发送评论
     */
    fun sendComment(activityId: Long, content: String) {
        // Invalid input only shows a toast and sends no request. The length limit is 1,000
        // characters, so 1,001 is rejected.
        if (content.isBlank()) {
            showToast(StringUtils.getString(R.string.comment_send_emtpy_tips))
        } else if (content.length > 1_000) {
            showToast(StringUtils.getString(R.string.comment_send_too_long))
        } else {
            launchCatchInViewModel(loadingState = getLoadingState(), onError = {
                sendResult.dispatchValue(Triple(false, replyTarget, content))
            }) {
                ApiRepository.sendComment(activityId, replyTarget?.id.longOrZero(), content)
                sendResult.dispatchValue(Triple(true, replyTarget, content))
            }
        }
    }
}
