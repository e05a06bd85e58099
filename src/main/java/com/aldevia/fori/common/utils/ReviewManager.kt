/*
 * Counts likes and receives and asks the listener for a review prompt once enough build up. Both
 * onLike and onReceive bump their counter and then call maybeShowReview, which reads and updates
 * the stored counters, show count and timestamp.
 */
package com.aldevia.fori.common.utils

import com.aldevia.fori.core.KeyValueStore
import com.aldevia.fori.core.mmkvBool
import com.aldevia.fori.core.mmkvInt
import com.aldevia.fori.core.mmkvLong

object ReviewManager : KeyValueStore {

    interface ReviewListener {
        fun onReviewRequested()
    }

    var listener: ReviewListener? = null

    var showReviewTime by mmkvLong(0L)
    var likeCount by mmkvInt(0)
    var receiveCount by mmkvInt(0)
    var showCount by mmkvInt(0)
    var delayShow by mmkvBool(false)
    var hasGotoStore by mmkvBool(false)

    /**
     * Two days in milliseconds: 2*24*60*60*1000 = 172,800,000, which fits in an Int.
     */
    private const val DELAY_INTERVAL_MS = 2 * 24 * 60 * 60 * 1000

    fun onLike() {
        likeCount++
        maybeShowReview()
    }

    fun onReceive() {
        receiveCount++
        maybeShowReview()
    }


    private fun maybeShowReview() {
        if (hasGotoStore) return
        // showCount only grows, so at most four prompts pass this check (counts 0 to 3).
        if (showCount > 3) return
        val currentTime = System.currentTimeMillis()
        val markTimeOffset = currentTime - showReviewTime

        // 先判断是否需要间隔 2 天
        if (delayShow && markTimeOffset < DELAY_INTERVAL_MS) {
            return
        }
        // Three likes or eleven receives trigger a prompt, after which both counters restart from
        // zero.
        val canShow = (likeCount >= 3 || receiveCount > 10)
        // 满足条件后才更新时间戳，避免重置间隔时间
        if (canShow) {
            listener?.onReviewRequested()
            delayShow = false
            showCount++
            showReviewTime = System.currentTimeMillis()
            likeCount = 0
            receiveCount = 0
        }
    }

}
