/*
 * Backs a CP screen: each public method starts one ApiRepository call through
 * launchCatchInViewModel and reports the outcome to an EventLiveData or to activityList.
 * Unbinding, inviting and handling an invitation post true on success and false on any error,
 * while queries post the fetched value or null. getCPDiary and getCPGoal share page, hasMore,
 * loadMore and activityList, so a non-refresh call of either continues from the page and list the
 * other left.
 */
package com.aldevia.fori.cp

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.CPInviteRecord
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.UserInfo
import constants.errorCode
import kotlin.Pair
import livedata.EventLiveData

class CPViewModel : BaseViewModel() {

    val cpInfo = EventLiveData<CPInfo>()
    /**
     * Set only after a successful load: true when a page was appended, false after a refresh.
     */
    var loadMore = false
    var hasMore: Boolean = false
    var page: Int = 1
    var userNotExist = EventLiveData<Boolean>()
    var userInfo = EventLiveData<UserInfo>()
    var inviteSuccess = EventLiveData<Boolean>()
    val unbindSuccess = EventLiveData<Boolean>()
    var inviteRecords = EventLiveData<List<CPInviteRecord>>()
    var dealSuccess = EventLiveData<Boolean>()
    val activityList = MutableLiveData<Pair<List<UserActivity>, Boolean>>()

    fun unBindCP() {
        launchCatchInViewModel(loadingState = getLoadingState(), onError = {
            unbindSuccess.dispatchValue(false)
        }) {
            ApiRepository.unbindCP()
            unbindSuccess.dispatchValue(true)
        }
    }

    fun dealCPRequest(invitationId: Long, status: Int) {
        launchCatchInViewModel(loadingState = getLoadingState(), onError = {
            dealSuccess.dispatchValue(false)
        }) {
            ApiRepository.handleInvitation(invitationId, status)
            dealSuccess.dispatchValue(true)
        }
    }

    fun getCP() {
        launchCatchInViewModel(loadingState = getLoadingState(), onError = {
            cpInfo.dispatchValue(null)
        }) {
            cpInfo.dispatchValue(ApiRepository.getCP())
        }
    }

    fun getCPDiary(isRefresh: Boolean) {
        // Runs without a loading state; on error the current items are posted again with false, so
        // existing rows stay.
        launchCatchInViewModel(
            onError = {
                ListStatePoster.dispatch(activityList.value?.first ?: emptyList(), false, activityList)
            }
        ) {
            val list = ArrayList<UserActivity>()
            // A refresh always asks for page 1; otherwise the stored page is used, with a page
            // size of 20.
            val result = ApiRepository.getCPDiary(if (isRefresh) 1 else page, 20)
            if (isRefresh) {
                page = 1
            } else {
                // On load-more, items already shown stay ahead of the new page.
                list.addAll(activityList.value?.first ?: emptyList())
            }
            loadMore = !isRefresh
            // Only a full page of 20 counts as a sign more may exist, so 19 results set hasMore to
            // false.
            hasMore = result.size >= 20
            list.addAll(result)
            // After a refresh page becomes 2, so the next load-more requests page 2.
            page++
            ListStatePoster.dispatch(list, true, activityList)
        }
    }

    /**
     * Follows the same paging steps as getCPDiary, differing only in the endpoint.
     */
    fun getCPGoal(isRefresh: Boolean) {
        launchCatchInViewModel(
            onError = {
                ListStatePoster.dispatch(activityList.value?.first ?: emptyList(), false, activityList)
            }
        ) {
            val list = ArrayList<UserActivity>()
            val result = ApiRepository.getCPGoal(if (isRefresh) 1 else page, 20)
            if (isRefresh) {
                page = 1
            } else {
                list.addAll(activityList.value?.first ?: emptyList())
            }
            loadMore = !isRefresh
            hasMore = result.size >= 20
            list.addAll(result)
            page++
            ListStatePoster.dispatch(list, true, activityList)
        }
    }

    fun inviteCP(sid: Long) {
        launchCatchInViewModel(loadingState = getLoadingState(), onError = {
            inviteSuccess.dispatchValue(false)
        }) {
            ApiRepository.sendCpInvitation(sid)
            inviteSuccess.dispatchValue(true)
        }
    }

    fun queryInviters() {
        launchCatchInViewModel(loadingState = getLoadingState(), onError = {
            inviteRecords.dispatchValue(null)
        }) {
            inviteRecords.dispatchValue(ApiRepository.getInviteCPRecords(0))
        }
    }

    fun queryUser(sid: Long) {
        launchCatchInViewModel(loadingState = getLoadingState(),
            onError = { throwable ->
                if (throwable.errorCode == 2102) {
                    // Only error code 2102 goes to userNotExist; any other failure posts a null
                    // userInfo instead.
                    userNotExist.dispatchValue(true)
                } else {
                    userInfo.dispatchValue(null)
                }
            }) {
            userInfo.dispatchValue(ApiRepository.getUserProfileById(sid))
        }
    }


}
