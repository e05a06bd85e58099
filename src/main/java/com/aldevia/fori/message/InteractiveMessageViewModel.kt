package com.aldevia.fori.message

import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.kts.launchRequest
import com.aldevia.fori.common.network.NetworkApi

class InteractiveMessageViewModel : BaseViewModel() {

    /**
     * Nothing here reads the response; only launchRequest gets it.
     */
    fun notifyInteraction() {
        launchRequest({
            NetworkApi.sendNotification()
        })
    }
}
