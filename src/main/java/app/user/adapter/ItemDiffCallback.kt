/*
 * Adapts DiffItem to DiffUtil.ItemCallback: identity, content and payload checks all come from the
 * old item's overrides, each receiving the new item.
 */
package app.user.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<DiffItem>() {
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem.isItemSame(newItem)
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem.isContentSame(newItem)
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Any? {
        return oldItem.getChangePayload2(newItem)
    }

}
