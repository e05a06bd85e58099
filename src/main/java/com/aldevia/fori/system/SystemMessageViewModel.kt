/*
 * Loads system messages page by page through a server cursor and publishes the accumulated list in
 * messages. Each successful call appends the response's msgList to the list and dispatches it with
 * true while the server returns a next cursor, or with false once that cursor is empty. isLoadMore
 * and hasMore are set before each dispatch. On failure the last posted list is dispatched again
 * with false.
 */
package com.aldevia.fori.system

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.SystemMessage
import com.aldevia.fori.cp.ListStatePoster

class SystemMessageViewModel : BaseViewModel() {
    var page = 1

    var cursor = ""

    var isLoadMore = false

    var hasMore = false

    val messages = MutableLiveData<Pair<List<SystemMessage>, Boolean>>()

    /**
     * 加载系统消息
     */
    fun loadData(isRefresh: Boolean) {
        launchCatchInViewModel(onError = {
            // 出错处理
            ListStatePoster.dispatch(messages.value?.first ?: emptyList(), false, messages)
        }) {
            val list = mutableListOf<SystemMessage>()
            if (isRefresh) {
                page = 1
                cursor = ""
            } else {
                // Starts from what is shown, e.g. 20 posted items plus 20 fetched gives 40.
                list.addAll(messages.value?.first ?: emptyList())
            }
            // Uses the cursor from the last successful call, or the one a refresh has just
            // cleared.
            val res = ApiRepository.getSystemPage(cursor, 20)
            val content = res.msgList
            // An empty next cursor means no more pages; this response's msgList is appended and the
            // list is posted with false.
            if (res.nextCur != "") {
                cursor = res.nextCur
                // isLoadMore is true only for a successful append.
                isLoadMore = !isRefresh
                hasMore = true
                list.addAll(content)
                page++
                ListStatePoster.dispatch(list, true, messages)
            } else {
                // 没有更多了
                isLoadMore = false
                hasMore = false
                list.addAll(content)
                ListStatePoster.dispatch(list, false, messages)
            }
        }
    }
}
