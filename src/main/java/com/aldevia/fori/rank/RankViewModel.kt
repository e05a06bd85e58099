/*
 * Fetches leaderboards for the CP, received and sent categories from ApiRepository inside
 * launchCatchInViewModel. Each result is split into the ranking list, published to ranks, and the
 * caller's own entry, published to myRank. All three loaders map a tab position to a period the
 * same way. Because they share both LiveData fields, observers see whichever request wrote last.
 */
package com.aldevia.fori.rank

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Rank
import constants.RankCategory
import constants.RankPeriod

class RankViewModel : BaseViewModel() {

    val ranks = MutableLiveData<List<Rank>>()
    val myRank = MutableLiveData<Rank>()

    fun getCpRanks(pos: Int) {
        launchCatchInViewModel {
            // Position 0 selects day and 1 selects week. Every other value, including a negative
            // one, selects month.
            val cycle = when (pos) {
                0 -> RankPeriod.DAY.value
                1 -> RankPeriod.WEEK.value
                else -> RankPeriod.MONTH.value
            }
            val res = ApiRepository.getRanks(RankCategory.CP.value, cycle)
            ranks.dispatchValue(res.rankings)
            myRank.dispatchValue(res.my)
        }
    }

    fun getReceivedRanks(pos: Int, limit: Boolean = false) {
        launchCatchInViewModel {
            val cycle = when (pos) {
                0 -> RankPeriod.DAY.value
                1 -> RankPeriod.WEEK.value
                else -> RankPeriod.MONTH.value
            }
            val res = ApiRepository.getRanks(RankCategory.RECEIVED.value, cycle)
            // With limit set, only the first three entries survive, so a ten-entry list becomes
            // its top three. A shorter list passes through unchanged.
            if(limit) {
                ranks.dispatchValue(res.rankings.take(3))
            } else {
                ranks.dispatchValue(res.rankings)
            }
            myRank.dispatchValue(res.my)
        }
    }

    fun getSentRanks(pos: Int) {
        launchCatchInViewModel {
            val cycle = when (pos) {
                0 -> RankPeriod.DAY.value
                1 -> RankPeriod.WEEK.value
                else -> RankPeriod.MONTH.value
            }
            // Sent rankings use the same position-to-period mapping as the other two loaders.
            val res = ApiRepository.getRanks(RankCategory.SENT.value, cycle)
            ranks.dispatchValue(res.rankings)
            myRank.dispatchValue(res.my)
        }
    }

}
