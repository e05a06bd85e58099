package com.aldevia.fori.message

import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.NetworkApi

class InteractiveMessageViewModel : BaseViewModel() {

    /**
     * Nothing here reads the response; only launchCatchInViewModel gets it.
     */
    fun notifyInteraction() {
        launchCatchInViewModel(block = {
            NetworkApi.sendNotification()
        })
    }
}
