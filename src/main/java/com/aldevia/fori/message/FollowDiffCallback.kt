package com.aldevia.fori.message

import androidx.recyclerview.widget.DiffUtil

import com.aldevia.fori.core.model.FollowUserInfo

/**
 * Followed-user diff helper backed by the bound user's identifier.
 */
class FollowDiffCallback : DiffUtil.ItemCallback<FollowUserInfo>() {
    /** Returns `true` when both items are equal. */
    override fun areContentsTheSame(oldItem: FollowUserInfo, newItem: FollowUserInfo): Boolean =
        oldItem == newItem

    /** Returns `true` when both items have the same user sid. */
    override fun areItemsTheSame(oldItem: FollowUserInfo, newItem: FollowUserInfo): Boolean =
        oldItem.userInfo.sid == newItem.userInfo.sid
}
