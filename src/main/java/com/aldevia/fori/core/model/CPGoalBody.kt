package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST cp/goal.
 */
@Keep
data class CPGoalBody(
    val cpGoal: String
)
