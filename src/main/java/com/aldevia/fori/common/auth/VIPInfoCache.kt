/*
 * Keeps VIP info both in a persisted key-value property and in a LiveData. At first load, a stored
 * value is pushed to the LiveData. fetchVipInfo reloads it from the API on the main dispatcher and
 * updates both; on error it clears both.
 */
package com.aldevia.fori.common.auth

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchGlobal
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.KeyValueStore
import com.aldevia.fori.core.model.VIPInfo
import com.aldevia.fori.core.parcelableMmkvProperty
import kotlinx.coroutines.Dispatchers

object VIPInfoCache : KeyValueStore {

    var vipInfo: VIPInfo? by parcelableMmkvProperty<VIPInfo>()

    val vipInfoLiveData = MutableLiveData<VIPInfo>()

    init {
        if (vipInfo != null) {
            vipInfoLiveData.dispatchValue(vipInfo)
        }
    }

    fun fetchVipInfo() {
        launchCatchGlobal(context = Dispatchers.Main, onError = {
            vipInfo = null
            vipInfoLiveData.dispatchValue(null)
        }) {
            vipInfoLiveData.dispatchValue(ApiRepository.getVipInfo().also { vipInfo = it })
        }
    }
}
