/*
 * Runs square feed actions (delete, report, follow, unfollow, like) as coroutines through
 * launchCatchInViewModel and publishes their results on EventLiveData streams. Delete and report
 * emit true after the request returns and false through onError. Follow, unfollow and like also
 * drive loadingState; on failure they show a network error toast and emit nothing, so observers
 * keep their previous state.
 */
package com.aldevia.fori.main.square

import app.user.adapter.UserInfoActivity as UserActivityItem
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.strings.R
import livedata.EventLiveData

class SquareViewModel : BaseViewModel() {

    /**
     * The three error handlers behave the same: they ignore the throwable and show the generic
     * network error text.
     */
    object FollowErrorToast : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            showToast(StringUtils.getString(R.string.net_work_error))
        }
    }

    object UnfollowErrorToast : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            showToast(StringUtils.getString(R.string.net_work_error))
        }
    }

    object LikeErrorToast : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            showToast(StringUtils.getString(R.string.net_work_error))
        }
    }

    /**
     * Emits (uid, followed); follow and unfollow share this stream and differ only in the Boolean.
     */
    val followState = EventLiveData<Pair<Long, Boolean>>()
    /**
     * Triple order is list position, new liked value, activity id.
     */
    val likeState = EventLiveData<Triple<Int, Boolean, Long>>()
    val reportState = EventLiveData<Boolean>()
    val deleteState = EventLiveData<Boolean>()

    fun deleteActivity(recordId: Long) = launchCatchInViewModel(onError = {
        deleteState.dispatchValue(false)
    }) {
        ApiRepository.deleteRecord(recordId)
        // Reached only if deleteRecord returns without throwing; a thrown error goes to onError,
        // which emits false.
        deleteState.dispatchValue(true)
    }

    fun reportSquare(content: String, id: Long) = launchCatchInViewModel(onError = {
        reportState.dispatchValue(false)
    }) {
        ApiRepository.reportResource(content, id, 1)
        reportState.dispatchValue(true)
    }

    fun follow(uid: Long, pos: Int) = launchCatchInViewModel(loadingState = loadingState, onError = FollowErrorToast) {
        ApiRepository.followUser(uid)
        followState.dispatchValue(uid to true)
    }

    /**
     * Toggles the like: it sends the inverse of the current flag and, after success, emits that
     * same inverse. For example, liked=false sends true and emits (pos, true, id).
     */
    fun likeActivity(pos: Int, activity: UserActivityItem) = launchCatchInViewModel(loadingState = loadingState, onError = LikeErrorToast) {
        ApiRepository.setLikeState(
            activity.activity.id,
            !activity.activity.liked
        )
        likeState.dispatchValue(
            Triple(
                pos,
                !activity.activity.liked,
                activity.activity.id
            )
        )
    }

    /**
     * Emits (uid, false) only after unfollowUser succeeds.
     */
    fun unfollow(uid: Long, pos: Int) = launchCatchInViewModel(loadingState = loadingState, onError = UnfollowErrorToast) {
        ApiRepository.unfollowUser(uid)
        followState.dispatchValue(uid to false)
    }
}
