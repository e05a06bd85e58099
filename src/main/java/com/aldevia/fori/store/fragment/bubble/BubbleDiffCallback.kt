package com.aldevia.fori.store.fragment.bubble

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.ChatBubble

/**
 * Identity is the id; content equality covers only the fields the cell shows.
 */
class BubbleDiffCallback : DiffUtil.ItemCallback<ChatBubble>() {
    override fun areItemsTheSame(oldItem: ChatBubble, newItem: ChatBubble): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChatBubble, newItem: ChatBubble): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.url == newItem.url &&
                oldItem.select == newItem.select
    }

    /**
     * The Bundle carries "select" only when selection changed, and a null select is sent as false,
     * matching how the delegate binds it. A new name or url gets a null payload, which asks for the full bind.
     */
    override fun getChangePayload(oldItem: ChatBubble, newItem: ChatBubble): Any? {
        if (oldItem.name != newItem.name || oldItem.url != newItem.url) return null
        return Bundle().apply {
            if (oldItem.select != newItem.select) {
                putBoolean("select", newItem.select == true)
            }
        }
    }
}
