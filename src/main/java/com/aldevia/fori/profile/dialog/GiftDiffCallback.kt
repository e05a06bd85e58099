/*
 * Tells DiffUtil that gifts with equal ids are the same item and that they need rebinding only
 * when the choose flag differs. The new flag is passed as a Bundle payload, which GiftDelegate
 * reads for a partial update.
 */
package com.aldevia.fori.profile.dialog

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.Gift

class GiftDiffCallback : DiffUtil.ItemCallback<Gift>() {
    override fun areContentsTheSame(oldItem: Gift, newItem: Gift): Boolean {
        // Only id and choose are compared, so a change in any other field alone is not reported as
        // a content change.
        return oldItem.id == newItem.id && oldItem.choose == newItem.choose
    }

    override fun areItemsTheSame(
        oldItem: Gift, newItem: Gift
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: Gift, newItem: Gift): Any? {
        // DiffUtil asks for a payload only when ids match and contents differ, which here means
        // choose differs, so the key is set in that case.
        val payload = Bundle()
        if (oldItem.choose != newItem.choose) payload.putBoolean("choose", newItem.choose)
        return payload
    }
}
