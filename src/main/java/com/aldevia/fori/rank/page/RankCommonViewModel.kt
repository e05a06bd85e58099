/*
 * Exposes one observable, writable string, message, on a BaseViewModel.
 */
package com.aldevia.fori.rank.page

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel

class RankCommonViewModel : BaseViewModel() {
    val message = MutableLiveData<String>()
}
