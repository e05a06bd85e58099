package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A post of the square feed, a CP diary or a CP goal shown as a post. followed, liked, likes and
 * comments change locally when the user acts on the post.
 */
@Keep
@Parcelize
data class UserActivity(
    val id: Long = 0,
    val user: ActivityUserInfo? = null,
    val content: String = "",
    val topic: String = "",
    val images: List<String> = emptyList(),
    val location: String = "",
    val createdTime: String = "",
    val startTimestamp: Long = 0,
    val postTime: String? = null,
    val recommendSource: String? = null,
    var followed: Boolean = false,
    var liked: Boolean = false,
    var likes: Int = 0,
    var comments: Int = 0
) : Parcelable
