/*
 * Fetches one month's orders for date in pages of 20 and posts the accumulated list with a success
 * flag to orderList. The activity reads page, isLoadingMore and hasMore, and the next call reads
 * them too.
 */
package com.aldevia.fori.wallet.order

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Order
import com.aldevia.fori.cp.ListStatePoster

class OrderViewModel : BaseViewModel() {
    var isLoadingMore: Boolean = false
    var hasMore: Boolean = false
    var page = 1
    var date = ""

    val orderList = MutableLiveData<Pair<List<Order>, Boolean>>()


    /**
     * A refresh requests page 1 and replaces the list, while a load-more requests page and appends
     * to the list. After a successful refresh page becomes 2. On failure the current list is
     * re-posted with false and page is unchanged.
     */
    fun loadOrders(isRef: Boolean) {
        this.launchCatchInViewModel(onError = {
            val currentList = orderList.value?.first ?: emptyList()
            ListStatePoster.dispatch(currentList, false, orderList)
        }) {
            val result = ArrayList<Order>()
            val res =
                ApiRepository.getOrderList(date, if (isRef) 1 else page, 20)
            if (isRef) {
                page = 1
            } else {
                result.addAll(orderList.value?.first ?: emptyList())
            }
            isLoadingMore = !isRef
            // a full page of 20 means more may follow
            hasMore = res.size >= 20
            result.addAll(res)
            page++
            ListStatePoster.dispatch(result, true, orderList)
        }
    }

}
