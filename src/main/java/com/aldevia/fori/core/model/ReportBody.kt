package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST report; type 1 = post, 2 = comment, 3 = user, resourceId the id of that item.
 */
@Keep
data class ReportBody(
    val reason: String,
    val resourceId: Long,
    val type: Int
)
