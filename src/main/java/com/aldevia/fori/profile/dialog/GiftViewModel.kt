/*
 * Loads a user's sent or received gifts into userGifts and sends gifts through ApiRepository. Each
 * call runs in launchCatchInViewModel with the shared loadingState and shows a network error toast
 * if it fails. Sent and received lists share the single userGifts LiveData, so whichever request
 * finishes last decides its contents.
 */
package com.aldevia.fori.profile.dialog

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.strings.R

class GiftViewModel : BaseViewModel() {
    val userGifts = MutableLiveData<List<UserGift>>()
    val giftLiveData = MutableLiveData<Gift>()
    var currentGift: Gift? = null

    fun getSendGifts(sid: Long) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            userGifts.dispatchValue(ApiRepository.getSentGifts(sid))
        }
    }

    fun getReceiveGifts(sid: Long) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            userGifts.dispatchValue(ApiRepository.getReceiveGifts(sid))
        }
    }

    fun sendGift(giftId: Int, num: Int, receiverId: Long, source: Int) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            // The argument order differs from this method's parameters: source goes before
            // receiverId.
            ApiRepository.sendGift(giftId, num, source, receiverId)
            // This toast appears only when sendGift returns without throwing; a failure goes to
            // onError instead.
            showToast("赠送成功")
        }
    }
}
