/*
 * Backs a user profile screen: each load or action method starts a coroutine through
 * launchCatchInViewModel, calls ApiRepository and posts the result into a LiveData field the view
 * observes. EventLiveData fields carry one-shot outcomes such as the report, friend request and
 * follow results. Several methods compare the id with getUserSid() and use the signed-in user's
 * own endpoints instead of the ones for other users. Shared state is the userInfo value, which
 * follow edits in place, and the giftsLoaded flag that stops loadGifts from fetching again after
 * one fetch has succeeded.
 */
package com.aldevia.fori.profile

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import app.im.IMManager
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.GiftList
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.strings.R
import kotlinx.coroutines.delay
import livedata.EventLiveData

class UserProfileViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfo>()
    val reportSuccess = EventLiveData<Boolean>()
    val albums = MutableLiveData<List<Album>>()
    val cpInfo = MutableLiveData<CPInfo>()
    val sound = MutableLiveData<String>()
    val isSelf = MutableLiveData<Boolean>(false)
    val requestFriendResult = EventLiveData<Int>()
    val followResult = EventLiveData<Pair<Boolean, Boolean>>()
    val gifts = MutableLiveData<List<Gift>>()
    val receivedGifts = MutableLiveData<List<UserGift>>()
    val friendRequestTime = MutableLiveData<Triple<Int, String, String>>()

    var userId = 0L
    var loaded = false
    private var giftsLoaded = false


    /**
     * For the signed-in user no profile request is made here; only isSelf is set and the token
     * refreshed. For anyone else the loading state is passed only while userInfo is still null, so
     * later refreshes run without the loading indicator.
     */
    fun loadUserProfile(id: Long) {
        if (id == getUserSid()) {
            isSelf.dispatchValue(true)
            UserManager.refreshToken()
        } else {
            launchCatchInViewModel(
                loadingState = if (userInfo.value == null) loadingState else null,
                onError = { showToast(StringUtils.getString(R.string.net_work_error)) }
            ) {
                userInfo.dispatchValue(ApiRepository.getUserProfileById(id))
            }
        }
    }

    fun reportUser(sid: Long, content: String) {
        launchCatchInViewModel(onError = { reportSuccess.dispatchValue(false) }) {
            ApiRepository.reportResource(content, sid, 3)
            reportSuccess.dispatchValue(true)
        }
    }

    fun loadAlbums(id: Long) {
        // If no albums are shown yet, a failure re-posts the empty list so observers still receive
        // a value; if albums are already shown, a toast appears and they stay in place.
        launchCatchInViewModel(onError = {
            if (albums.value.isNullOrEmpty()) {
                albums.dispatchValue(albums.value.orEmpty())
            } else {
                showToast(StringUtils.getString(R.string.net_work_error))
            }
        }) {
            if (id != getUserSid()) {
                albums.dispatchValue(ApiRepository.getOtherUserAlbums(id))
            } else {
                albums.dispatchValue(ApiRepository.getUserAlbum())
            }
        }
    }

    fun loadCpInfo(id: Long) {
        // Failures are ignored, so cpInfo keeps whatever value it had.
        launchCatchInViewModel(onError = {}) {
            cpInfo.dispatchValue(
                if (id == getUserSid()) {
                    ApiRepository.getCP()
                } else {
                    ApiRepository.getUserCP(id)
                }
            )
        }
    }

    fun loadSound(id: Long) {
        launchCatchInViewModel(onError = {}) {
            // Only the signed-in user's sound is fetched; for any other id nothing is posted.
            if (id == getUserSid()) {
                sound.dispatchValue(ApiRepository.getSound())
            }
        }
    }

    fun loadReceivedGifts(sid: Long) {
        launchCatchInViewModel {
            receivedGifts.dispatchValue(ApiRepository.getReceiveGifts(sid))
        }
    }

    fun loadGifts() {
        if (giftsLoaded) {
            return
        }
        // giftsLoaded becomes true only at the end, so a failed fetch lets the next call retry,
        // and two calls made before the first one finishes both fetch.
        launchCatchInViewModel {
            // Show the cached list first, then refresh it from the server after a pause
            if (!AgreementUrls.getCachedGiftList()?.gifts.isNullOrEmpty()) {
                gifts.dispatchValue(AgreementUrls.getCachedGiftList()?.gifts.orEmpty())
                // The pause happens only when a cached list was shown; with no cache the server
                // list is fetched at once.
                delay(5000L)
            }
            val list = ApiRepository.getGiftList()
            AgreementUrls.cacheGiftList(GiftList(list))
            gifts.dispatchValue(list)
            giftsLoaded = true
        }
    }

    fun requestFriend(imid: String, desc: String) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = { requestFriendResult.dispatchValue(-1) }
        ) {
            // The response code is posted on success, and -1 is posted when the call throws.
            requestFriendResult.dispatchValue(ApiRepository.requestFriend(imid, desc).code)
        }
    }

    fun loadRequestFriendTime(imid: String, desc: String) {
        launchCatchInViewModel {
            // The names imid and desc travel with the count so the observer can act on the same
            // request later.
            friendRequestTime.dispatchValue(Triple(ApiRepository.getRequestFriendTime(), imid, desc))
        }
    }

    fun follow(sid: Long, isFollowed: Boolean) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = { followResult.dispatchValue(isFollowed.not() to false) }
        ) {
            if (isFollowed) {
                ApiRepository.unfollowUser(sid)
            } else {
                ApiRepository.followUser(sid)
            }
            // The change is made on the existing object without dispatching, so userInfo observers
            // are not notified; only followResult fires.
            userInfo.value?.followed = isFollowed.not()
            followResult.dispatchValue(isFollowed.not() to true)
        }
    }
    /**
     * Checks today's free friend requests: none left posts (0, "", "") to friendRequestTime, which
     * brings up the VIP sheet; otherwise [onRemaining] runs.
     */
    fun checkFriendRequestTime(onRemaining: () -> Unit) {
        launchCatchInViewModel {
            val remaining = ApiRepository.getRequestFriendTime()
            if (remaining == 0) {
                friendRequestTime.dispatchValue(Triple(0, "", ""))
            } else {
                onRemaining()
            }
        }
    }

    /** Opens the one-to-one chat with the viewed user. */
    fun open1v1Call() {
        val imId = userInfo.value?.imId.orEmpty()
        // When the viewed user has no IM id, nothing is opened.
        if (imId.isNotEmpty()) IMManager.openSingleChat(ActivityUtils.getTopActivity(), imId)
    }
}
