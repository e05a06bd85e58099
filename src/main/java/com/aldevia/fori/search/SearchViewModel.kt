/*
 * Looks up a user by a numeric id and posts a pair to result: the user, or null from the error
 * path, and true in both cases. text.toLong() throws for non-digit input such as "abc".
 */
package com.aldevia.fori.search

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.UserInfo

class SearchViewModel : BaseViewModel() {

    var result = MutableLiveData<Pair<UserInfo?, Boolean>>()

    fun search(text: String) {
        launchCatchInViewModel(onError = {
            result.dispatchValue(null to true)
        }) {
            val user = ApiRepository.getUserProfileById(text.toLong())
            result.dispatchValue(user to true)
        }
    }

}
