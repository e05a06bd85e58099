package com.aldevia.fori.main.square.detail.comment

import androidx.recyclerview.widget.k_2
import diff.DiffableItem

/**
 * Each check delegates to the new item, so the new item's class decides how old and new compare.
 */
class CommentDiffCallback : k_2.f_2<DiffableItem>() {
    override fun b(oldItem: DiffableItem, newItem: DiffableItem): Boolean {
        return newItem.areItemsTheSame(oldItem)
    }

    override fun a(oldItem: DiffableItem, newItem: DiffableItem): Boolean {
        return newItem.areContentsTheSame(oldItem)
    }

    /**
     * A null payload makes the adapter fall back to a full rebind of the row.
     */
    override fun c(oldItem: DiffableItem, newItem: DiffableItem): Any? {
        return newItem.getChangePayload(oldItem)
    }
}
