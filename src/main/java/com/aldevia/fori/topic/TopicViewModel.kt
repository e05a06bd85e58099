/*
 * Loads the newest activities of one topic in pages of 20 and posts the running list with a
 * success flag to activityList through ListStatePoster. A refresh fetches page 1 and replaces the
 * list. A load-more fetches the current page and appends to it. A failure reposts the current list
 * with false.
 */
package com.aldevia.fori.topic

import androidx.lifecycle.MutableLiveData

import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster
import com.aldevia.fori.common.network.ApiRepository

class TopicViewModel: BaseViewModel() {
    var page = 1

    val activityList =MutableLiveData<Pair<List<UserActivity>, Boolean>>()

    var hasMore = false
    var loadingMore = false

    var topicId = 2


    /**
     * 获取话题下的最新状态
     * @param isRefresh 刷新还是加载更多
     */
    fun getNewestActivityByTopicId(isRefresh: Boolean){

        launchCatchInViewModel(onError = {
            ListStatePoster.dispatch(activityList.value?.first ?: listOf(), false, activityList)

        }){
            val showList = mutableListOf<UserActivity>()

            val newData = ApiRepository.getNewestActivityByTopicId(topicId, if(isRefresh) 1 else page, 20)
            if(isRefresh){
                page = 1
            }else{
                showList.addAll(activityList.value?.first ?: listOf())
            }

            loadingMore = !isRefresh
            // A page of 20 or more items means another page may exist.
            hasMore = newData.size >= 20

            showList.addAll(newData)
            // After a refresh, page ends at 2. The next load-more then requests page 2 and leaves
            // page at 3.
            page++
            ListStatePoster.dispatch(showList, true, activityList)
        }
    }
}
