/*
 * Loads followers with a server cursor, 20 at a time, and posts the growing list with a success
 * flag to followsLiveData through ListStatePoster. A refresh clears the cursor and builds a new
 * list. A later call appends to the list already held, so it depends on an earlier load. follow
 * reports true or false on followResultLiveData.
 */
package com.aldevia.fori.message.followed

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.FollowUserInfo
import com.aldevia.fori.cp.ListStatePoster

class FollowedViewModel : BaseViewModel() {
    val followsLiveData = MutableLiveData<Pair<List<FollowUserInfo>, Boolean>>()
    val followResultLiveData = MutableLiveData<Boolean>()
    var page = 1
    /**
     * Empty asks for the first page; each successful load stores the response's next cursor here.
     */
    var cursor = ""
    var loadMore: Boolean = false
    var hasMore: Boolean = false
    fun follow(targetSid:Long){
        launchCatchInViewModel(loadingState = loadingState, onError = {
            followResultLiveData.dispatchValue(false)
        }){
            ApiRepository.followUser(targetSid)
            followResultLiveData.dispatchValue(true)
        }
    }
    fun getFollows(isRefresh: Boolean) {
        launchCatchInViewModel (loadingState = loadingState, onError = {
            ListStatePoster.dispatch(followsLiveData.value?.first?:emptyList(),false,followsLiveData)
        }){
           val list = arrayListOf<FollowUserInfo>()
            if (isRefresh) {
                cursor = ""
            }else{
                // Copying the current items first keeps earlier pages when the new page is
                // appended.
                list.addAll(followsLiveData.value?.first?:emptyList())
            }
            // If the response holds 20 items, hasMore becomes true; if it holds 13, hasMore
            // becomes false.
            val result = ApiRepository.getFollows(cursor, 20)
            val mList = result.list
            cursor = result.nextCursor
            loadMore = !isRefresh
            // A full page means more items may follow
            hasMore = mList.size >= 20
            list.addAll(mList)
            page++
            ListStatePoster.dispatch(list, true, followsLiveData)
        }
    }
}
