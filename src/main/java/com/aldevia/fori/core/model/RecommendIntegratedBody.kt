package com.aldevia.fori.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of POST activity/recommend/integrated: one cursor per recommendation source.
 */
@Keep
data class RecommendIntegratedBody(
    @SerializedName("cursor_1") val cursor1: String,
    @SerializedName("cursor_2") val cursor2: String,
    @SerializedName("cursor_3") val cursor3: String
)
