/*
 * Sends the logout request inside a caught view-model coroutine, shows a toast and publishes the
 * outcome as a Boolean the settings screen observes.
 */
package com.aldevia.fori.setting

import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.strings.R
import androidx.lifecycle.MutableLiveData

class SettingViewModel : BaseViewModel() {
    /**
     * Initial false lets a new observer receive a value that triggers nothing.
     */
    val logoutResult = MutableLiveData<Boolean>(false)

    fun logout() {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
            logoutResult.dispatchValue(false)
        }) {
            // If this throws, the success toast and true are skipped and onError publishes false.
            ApiRepository.logout()
            showToast(StringUtils.getString(R.string.setting_logoff_account_success))
            logoutResult.dispatchValue(true)
        }
    }
}
