/*
 * Tells DiffUtil that records match by sid, and that a matched row is rebound only when its
 * nickname or time changed.
 */
package com.aldevia.fori.invite

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.InviteRecord

class InviteDiffCallback : DiffUtil.ItemCallback<InviteRecord>() {
    override fun areItemsTheSame(oldItem: InviteRecord, newItem: InviteRecord): Boolean =
        oldItem.sid == newItem.sid

    override fun areContentsTheSame(oldItem: InviteRecord, newItem: InviteRecord): Boolean =
        oldItem.nickname == newItem.nickname && oldItem.time == newItem.time
}
