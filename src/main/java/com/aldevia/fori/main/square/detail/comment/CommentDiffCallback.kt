/*
 * Adapts DiffableItem to DiffUtil by asking the new item to compare itself against the old one for
 * identity, contents and change payload, so each item type sets its own diff rules.
 */
package com.aldevia.fori.main.square.detail.comment

import androidx.recyclerview.widget.DiffUtil
import diff.DiffableItem

class CommentDiffCallback : DiffUtil.ItemCallback<DiffableItem>() {
    override fun areItemsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean {
        return newItem.areItemsTheSame(oldItem)
    }

    override fun areContentsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean {
        return newItem.areContentsTheSame(oldItem)
    }

    override fun getChangePayload(oldItem: DiffableItem, newItem: DiffableItem): Any? {
        return newItem.getChangePayload(oldItem)
    }
}
