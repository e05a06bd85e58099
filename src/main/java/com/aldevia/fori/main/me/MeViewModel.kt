/*
 * Holds four independent loads for the profile tab, each posting one server result to its own
 * LiveData. They share no state, so they may be called in any order and repeated to refresh.
 */
package com.aldevia.fori.main.me

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.core.model.WalletResult

/**
 * 个人中心数据：相册、动态、收到的礼物、钱包
 */
class MeViewModel : BaseViewModel() {

    val albums = MutableLiveData<List<Album>>()
    val activities = MutableLiveData<List<UserActivity>>()
    val gifts = MutableLiveData<List<UserGift>>()
    val wallet = MutableLiveData<WalletResult>()

    fun loadAlbums() {
        launchCatchInViewModel {
            albums.dispatchValue(ApiRepository.getUserAlbum())
        }
    }

    /** 用户 sid 收到的礼物 */
    fun fetchProfile(sid: Long, pageNum: Int) {
        launchCatchInViewModel {
            // A null gift list is posted as an empty list, so observers always get a list.
            gifts.dispatchValue(ApiRepository.getReceiveGifts(sid).orEmpty())
        }
    }

    fun loadWallet() {
        launchCatchInViewModel {
            wallet.dispatchValue(ApiRepository.getUserBalance())
        }
    }

    /** 我的第一页动态 */
    fun loadActivities() {
        launchCatchInViewModel {
            // The activities are the signed-in user's, found through getUserSid.
            activities.dispatchValue(ApiRepository.getActivity(getUserSid(), 1, 20))
        }
    }
}
