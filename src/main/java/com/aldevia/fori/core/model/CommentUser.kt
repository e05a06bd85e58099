package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * The current user as the author of a comment (see buildCommentUser).
 */
@Keep
data class CommentUser(
    val uid: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val gender: Int = 0,
    val province: String = "",
    val realName: Boolean = false
)
