package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST comment; replyCmtNo is the id of the comment replied to, 0 for a top-level comment.
 */
@Keep
data class SendCommentBody(
    val activityId: Long,
    val content: String,
    val replyCmtNo: Long
)
