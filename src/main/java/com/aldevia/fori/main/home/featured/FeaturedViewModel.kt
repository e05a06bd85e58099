/*
 * Holds LiveData for match costs, remaining match counts and a sound value, filled by coroutine
 * calls to ApiRepository. loadMatchCost fetches costs and then chains into loadRemainingNum, so
 * one call refreshes both. loadRemainingNum can also be called on its own. loadSound passes the
 * shared loadingState, and on failure it shows a toast and publishes an empty string.
 */
package com.aldevia.fori.main.home.featured

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.MatchRemainingBody

class FeaturedViewModel : BaseViewModel() {

    val sound: MutableLiveData<String> = MutableLiveData()

    val matchList : MutableLiveData<Pair<List<MatchRemainingBody>, Boolean>> = MutableLiveData()

    var loading = false
    val type1Remaining: MutableLiveData<Int> = MutableLiveData()
    val type1Cost: MutableLiveData<Int> = MutableLiveData()

    val type4Remaining: MutableLiveData<Int> = MutableLiveData()
    val type4Cost: MutableLiveData<Int> = MutableLiveData()

    val type2Remaining: MutableLiveData<Int> = MutableLiveData()

    /**
     * Only cost entries of type 1 and 4 are kept. A response with types 1, 2 and 4 updates
     * type1Cost and type4Cost and drops type 2.
     */
    fun loadMatchCost() {
        launchCatchInViewModel {
            ApiRepository.getMatchCost().forEach {
                when (it.type) {
                    1 -> type1Cost.dispatchValue(it.cost)
                    4 -> type4Cost.dispatchValue(it.cost)
                }
            }
            // This runs only after getMatchCost returns without throwing. It then starts its own
            // coroutine.
            loadRemainingNum()
        }
    }

    fun loadRemainingNum() {
        launchCatchInViewModel {
            // Types 1, 2 and 4 each map to a remaining-count LiveData, and any other type is
            // ignored.
            ApiRepository.getRemainingNum().forEach {
                when (it.type) {
                    1 -> type1Remaining.dispatchValue(it.num)
                    2 -> type2Remaining.dispatchValue(it.num)
                    4 -> type4Remaining.dispatchValue(it.num)
                }
            }
        }
    }

    fun loadSound() {
        // Unlike the match loaders, this call passes loadingState and an error handler.
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(com.aldevia.fori.strings.R.string.net_work_error))
                sound.dispatchValue("")
            }
        ) {
            val response = ApiRepository.getSound()
            sound.dispatchValue(response)
        }
    }
}
