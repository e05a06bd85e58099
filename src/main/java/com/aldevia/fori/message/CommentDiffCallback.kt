package com.aldevia.fori.message

import androidx.recyclerview.widget.DiffUtil

import com.aldevia.fori.core.model.CommentUserInfo

/**
 * Comment diff helper backed by [CommentUserInfo]'s post identifier.
 */
class CommentDiffCallback : DiffUtil.ItemCallback<CommentUserInfo>() {
    /** Returns `true` when both items are equal. */
    override fun areContentsTheSame(oldItem: CommentUserInfo, newItem: CommentUserInfo): Boolean =
        oldItem == newItem

    /** Returns `true` when both items have the same post id. */
    override fun areItemsTheSame(oldItem: CommentUserInfo, newItem: CommentUserInfo): Boolean =
        oldItem.postId == newItem.postId
}
