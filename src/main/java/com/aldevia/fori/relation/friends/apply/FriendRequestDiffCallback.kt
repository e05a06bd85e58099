/*
 * Guides the list differ for friend request rows and sends a changed status as a Bundle payload.
 */
package com.aldevia.fori.relation.friends.apply

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import cn.wildfirechat.model.FriendRequest
import com.aldevia.fori.core.intOrZero

class FriendRequestDiffCallback : DiffUtil.ItemCallback<FriendRequest>() {

    /**
     * Two requests from the same target count as one row.
     */
    override fun areItemsTheSame(oldItem: FriendRequest, newItem: FriendRequest) =
        oldItem.target == newItem.target

    override fun areContentsTheSame(oldItem: FriendRequest, newItem: FriendRequest) =
        oldItem.target.orEmpty() == newItem.target
                && oldItem.reason.orEmpty() == newItem.reason
                && oldItem.extra.orEmpty() == newItem.extra
                && oldItem.status.intOrZero() == newItem.status

    /**
     * For example, a status change from 0 to 1 yields a Bundle holding status 1, so the delegate
     * restyles only the label; a change to reason or extra alone yields an empty Bundle and a full
     * rebind.
     */
    override fun getChangePayload(oldItem: FriendRequest, newItem: FriendRequest): Any {
        return Bundle().apply {
            if (oldItem.status != newItem.status) putInt("status", newItem.status)
        }
    }
}
