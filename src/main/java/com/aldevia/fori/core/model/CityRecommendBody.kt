package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST user/recommendOfLocation.
 */
@Keep
data class CityRecommendBody(
    val targetGender: Int?,
    val pageNum: Int,
    val pageSize: Int,
    val latitude: Double,
    val longitude: Double
)
