package com.aldevia.fori.store.fragment.avatar

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.AvatarFrame

/**
 * Items are matched by id; content equality covers only name, avatar and select, so other field
 * changes trigger no rebind.
 */
class AvatarDiffCallback : DiffUtil.ItemCallback<AvatarFrame>() {
    override fun areItemsTheSame(oldItem: AvatarFrame, newItem: AvatarFrame): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AvatarFrame, newItem: AvatarFrame): Boolean {
        return oldItem.name == newItem.name &&
            oldItem.avatar == newItem.avatar &&
            oldItem.select == newItem.select
    }

    override fun getChangePayload(oldItem: AvatarFrame, newItem: AvatarFrame): Any? {
        // A new name or avatar needs the full bind, which a null payload asks for.
        if (oldItem.name != newItem.name || oldItem.avatar != newItem.avatar) return null
        val payload = Bundle()
        if (oldItem.select != newItem.select) {
            // A null select is sent as false, matching the unselected background.
            payload.putBoolean("select", newItem.select ?: false)
        }
        // Returns an empty bundle when nothing shown changed; the delegate then leaves the view
        // untouched.
        return payload
    }
}
