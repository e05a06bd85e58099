/*
 * Fetches hot topics sorted by num from high to low, and the RECEIVED rank for one period cut to
 * its first three, posting each to the LiveData the topic screen observes.
 */
package com.aldevia.fori.main.topic

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.core.model.Topic
import constants.RankCategory
import constants.RankPeriod

/**
 * 话题 Tab：热门话题与红人榜（日 / 周 / 月）前三名
 */
class TopicViewModel : BaseViewModel() {

    val topics = MutableLiveData<List<Topic>>()

    /** 周期（RankPeriod 的位置）与该周期的前三名 */
    val redRanks = MutableLiveData<Pair<Int, List<Rank>>>()

    fun loadTopics() {
        launchCatchInViewModel {
            topics.dispatchValue(ApiRepository.getActivityTopic().sortedByDescending { it.num })
        }
    }

    fun loadRedRanks(period: Int) {
        // An index outside RankPeriod requests DAY, but the result is still tagged with the index
        // that was given.
        val cycle = RankPeriod.entries.getOrElse(period) { RankPeriod.DAY }.value
        launchCatchInViewModel {
            val result = ApiRepository.getRanks(RankCategory.RECEIVED.value, cycle)
            // The tag lets the screen send an answer that arrives after a quick tab change to the
            // page it belongs to.
            redRanks.dispatchValue(period to result.rankings.take(3))
        }
    }
}
