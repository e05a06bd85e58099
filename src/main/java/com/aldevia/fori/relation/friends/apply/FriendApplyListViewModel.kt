/*
 * Reads the incoming friend requests from the IM client's ChatManager and answers them. Each
 * answer, successful or not, is followed by a fresh read, so the requests LiveData always reflects
 * the client's latest state.
 */
package com.aldevia.fori.relation.friends.apply

import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.model.FriendRequest
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue

/**
 * The friend requests other users sent to the signed-in user, read from the IM service, and the
 * answers to them.
 */
class FriendApplyListViewModel : BaseViewModel() {

    val requests = MutableLiveData<List<FriendRequest>>()

    /** The IM error code of the last failed answer. */
    val handleError = MutableLiveData<Int>()

    fun loadRequests() {
        // The getter returns the list directly, so no coroutine or callback is involved.
        requests.dispatchValue(ChatManager.Instance().incommingFriendRequest)
    }

    /**
     * accept true makes both users friends, false refuses; the list is read again afterwards, so
     * the row shows its new status.
     */
    fun handleRequest(request: FriendRequest, accept: Boolean) {
        // request.target identifies the request being answered. The result comes back through the
        // callback below, not as a return value.
        ChatManager.Instance().handleFriendRequest(request.target, accept, "", object : GeneralCallback {
            override fun onSuccess() {
                loadRequests()
            }

            override fun onFail(errorCode: Int) {
                // The error is dispatched before the reload, so the toast and the refreshed list
                // both reach the screen.
                handleError.dispatchValue(errorCode)
                loadRequests()
            }
        })
    }
}
