package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST activity (a new post) and PUT cp/diary; images are URLs already uploaded.
 */
@Keep
data class ActivityBody(
    val topicId: Int,
    val location: String,
    val content: String,
    val latitude: Double,
    val longitude: Double,
    val images: List<String>
)
