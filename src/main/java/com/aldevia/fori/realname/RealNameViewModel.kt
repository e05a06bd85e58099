/*
 * Sends the image at the given URI for real-name verification and reports the outcome once as an
 * event: true after the request returns, or false when the call throws and onError runs.
 */
package com.aldevia.fori.realname

import android.net.Uri
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import livedata.EventLiveData

class RealNameViewModel : BaseViewModel() {

    val realNameResult = EventLiveData<Boolean>()

    fun realName(uri: Uri) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                realNameResult.dispatchValue(false)
            }
        ) {
            ApiRepository.realName(uri)
            // This line is reached only if realName returns without throwing.
            realNameResult.dispatchValue(true)
        }
    }


}
