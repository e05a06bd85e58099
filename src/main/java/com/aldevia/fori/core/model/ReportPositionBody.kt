package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of PUT user/position.
 */
@Keep
data class ReportPositionBody(
    val latitude: Double,
    val longitude: Double
)
