/*
 * Forwards list-diff results to a RecyclerView adapter as range notifications. When
 * preventFullUpdateAnim is set and a change or insertion spans the whole item count, or a removal
 * leaves no items, it calls notifyDataSetChanged instead, so a full refresh is not animated item
 * by item.
 */
package com.aldevia.fori.core.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class AdapterUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val preventFullUpdateAnim: Boolean
) : ListUpdateCallback {
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        if (preventFullUpdateAnim && count == adapter.itemCount) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    override fun onInserted(position: Int, count: Int) {
        // Example: inserting 5 items into an empty list gives count 5 equal to itemCount 5, which
        // takes the full refresh branch.
        if (preventFullUpdateAnim && count == adapter.itemCount) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeInserted(position, count)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        if (preventFullUpdateAnim && adapter.itemCount == 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }
}
