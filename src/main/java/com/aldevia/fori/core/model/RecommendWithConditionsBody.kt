package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST user/recommend/withConditions: cursor paging plus the filters; a null filter is left out.
 */
@Keep
data class RecommendWithConditionsBody(
    val cursor: String,
    val gender: Int?,
    val loveState: Int?,
    val mbti: String?,
    val orientation: Int?,
    val pageSize: Int?,
    val targetTag: Int?,
    val vipRank: String?
)
