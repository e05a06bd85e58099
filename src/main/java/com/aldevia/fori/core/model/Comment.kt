/*
 * Holds a post comment with its loaded replies and implements DiffableItem. List diffing matches
 * rows by id, compares them by full equality, and produces a payload so only the like views
 * refresh.
 */
package com.aldevia.fori.core.model

import android.os.Bundle
import androidx.annotation.Keep
import diff.DiffableItem

/**
 * A comment on a post; comments holds the replies loaded so far (the first few come with the
 * comment), commentNum the number of all replies.
 */
@Keep
data class Comment(
    val id: Long = 0,
    val user: ActivityUserInfo,
    val content: String = "",
    var likes: Long = 0,
    var liked: Boolean = false,
    val createdTime: String = "",
    val timestamp: Long = 0,
    val location: String? = null,
    val commentNum: Long = 0,
    val total: Int = 0,
    var comments: List<Comment>? = null
) : DiffableItem {
    override fun areItemsTheSame(newItem: DiffableItem): Boolean {
        // Same id means the same row even when its likes, liked state or replies have changed.
        return newItem is Comment && newItem.id == id
    }

    override fun areContentsTheSame(newItem: DiffableItem): Boolean {
        // Data-class equality covers every constructor field, including the mutable likes, liked
        // and comments, so any change to these counts as new content.
        return newItem is Comment && newItem == this
    }

    /**
     * Called on the new item with the old one: carries this item's like state and count where they
     * differ from the old item's, under "liked" and "likes", so the row updates only those views.
     */
    override fun getChangePayload(newItem: DiffableItem): Any? {
        if (newItem !is Comment) return null
        // An empty Bundle is returned when neither like field differs.
        return Bundle().apply {
            if (liked != newItem.liked) putBoolean("liked", liked)
            if (likes != newItem.likes) putLong("likes", likes)
        }
    }
}
