package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * One page of comments or of replies.
 */
@Keep
data class CommentResult(
    val list: List<Comment> = emptyList(),
    val total: Int = 0
)
