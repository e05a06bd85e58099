/*
 * Loads the hottest activities for topic 1 in pages of 20 and publishes the growing list, paired
 * with a success flag, through ListStatePoster into activities. The page, hasMore and loadMore
 * fields keep paging state between calls.
 */
package com.aldevia.fori.main.square.love.hot

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.ListStatePoster

class SquareLoveHotViewModel :BaseViewModel(){

    var page=1
    var hasMore=false
    var loadMore=false

    val activities=MutableLiveData<Pair<List<UserActivity>,Boolean>>()

    fun loadActivities(isRefresh:Boolean){
        launchCatchInViewModel(
            onError = {
                ListStatePoster.dispatch(activities.value?.first?: emptyList(), false,activities)
            }
        ){
            val allActivities= mutableListOf<UserActivity>()
            // This local page hides the field, so a refresh always asks for page 1 and a load-more
            // asks for the stored next page.
            val page=if(isRefresh) 1 else page
            val activities=ApiRepository.getHottestActivityByTopicId(1,page,20)
            if(isRefresh){
                this@SquareLoveHotViewModel.page=1
            }else{
                // A load-more puts the earlier list in front of the new results.
                allActivities.addAll(this@SquareLoveHotViewModel.activities.value?.first?: emptyList())
            }
            loadMore=!isRefresh
            hasMore= activities.size>=20
            allActivities.addAll(activities)
            // After a refresh the field goes 1 to 2, so the next load-more asks for page 2.
            this@SquareLoveHotViewModel.page++
            ListStatePoster.dispatch(allActivities,true,this@SquareLoveHotViewModel.activities)
        }
    }


}
