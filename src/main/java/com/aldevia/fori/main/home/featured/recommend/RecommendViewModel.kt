/*
 * Loads recommended users page by page and publishes them through LiveData for the UI.
 * getRecommendList fetches one page from ApiRepository using a cursor, appends it to the current
 * list unless refreshing, and posts a Triple of (users, isRefresh, whether a full page came back).
 * loadingState carries (loading, isRefresh) pairs around each request. loadData first posts a
 * cached list, then starts a refresh from the network.
 */
package com.aldevia.fori.main.home.featured.recommend

import androidx.lifecycle.MutableLiveData
import com.aleyn.router.core.getRouterGson
import com.google.gson.reflect.TypeToken
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.network.cache.CacheManager
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.UserInfo
import cachekey.CacheKeyBuilder

class RecommendViewModel : BaseViewModel() {

    /**
     * Reset to 1 on refresh and incremented after each successful load.
     */
    private var pageIndex = 1
    private val pageSize = 10

    //传递列表数据  Triple<>  pair
    val recommendList = MutableLiveData<Triple<List<RecommendUser>, Boolean, Boolean>>()

    //开始加载时， 停止加载
    @get:JvmName("getListLoadingState")
    val loadingState = MutableLiveData<Pair<Boolean, Boolean>>(Pair(true, true))

    // 翻页的游标
    var cursor = ""

    fun getRecommendList(
        isRefresh: Boolean = false,
        gender: Int? = 0,
        loveState: Int? = 0,
        mbti: String? = "",
        orientation: Int? = 0,
        targetTag: Int? = 0,
        vipRank: String? = "",
    ) {

        // On failure only loadingState changes to (false, isRefresh), so the list already shown
        // stays as it was.
        launchCatchInViewModel(onError = {
            loadingState.dispatchValue(Pair(false, isRefresh))
        }, block = {
            loadingState.dispatchValue(Pair(true, isRefresh))
            val users = arrayListOf<RecommendUser>()
            if (!isRefresh) {
                //加载更多
                users.addAll(recommendList.value?.first ?: emptyList())
            } else {
                // A refresh clears the cursor so the request starts from the first page and the
                // old list is dropped.
                pageIndex = 1
                cursor = ""
            }
            val recommendData = ApiRepository.getRecommendWithConditions(cursor, gender, loveState, mbti, orientation,pageSize,targetTag,vipRank).data
            cursor = recommendData.nextCursor
            users.addAll(recommendData.list)

            recommendList.dispatchValue(Triple(users, isRefresh, recommendData.list.size >= pageSize)
            )

            pageIndex++

        })
    }


    // 先显示缓存，再更新
    fun loadData(){
        // If reading or parsing the cache fails, the network refresh still runs. A user whose
        // gender reads "1" asks for gender 2; every other user, including a missing one, asks for
        // 1.
        launchCatchInViewModel(onError = {
         getRecommendList(isRefresh = true, gender = if ((getCurrentUser().user ?: UserInfo()).gender.toString() == "1") 2 else 1)
        }, block = {
            // 1. 显示缓存
            val cache: String = CacheManager.getCache(key = CacheKeyBuilder().build())
            val typeToken = object : TypeToken<List<RecommendUser>>() {}.type
            val cachedData = getRouterGson().fromJson<List<RecommendUser>>(cache, typeToken)
            recommendList.dispatchValue(Triple(cachedData, true, true))
            getRecommendList(isRefresh = true, gender = if ((getCurrentUser().user ?: UserInfo()).gender.toString() == "1") 2 else 1)
        })
    }
}
