package com.aldevia.fori.message

import androidx.recyclerview.widget.DiffUtil

import com.aldevia.fori.core.model.LikeUserInfo

/**
 * Like-notification diff helper backed by [LikeUserInfo]'s post identifier.
 */
class LikeDiffCallback : DiffUtil.ItemCallback<LikeUserInfo>() {
    /** Returns `true` when both items are equal. */
    override fun areContentsTheSame(oldItem: LikeUserInfo, newItem: LikeUserInfo): Boolean =
        oldItem == newItem

    /** Returns `true` when both items have the same post id. */
    override fun areItemsTheSame(oldItem: LikeUserInfo, newItem: LikeUserInfo): Boolean =
        oldItem.postId == newItem.postId
}
