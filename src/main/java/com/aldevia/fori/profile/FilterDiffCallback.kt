/*
 * Tells DiffUtil that filters with the same id are the same row, and that a row needs a rebind
 * only when its select flag changes.
 */
package com.aldevia.fori.profile

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.Filter

class FilterDiffCallback : DiffUtil.ItemCallback<Filter>() {
    override fun areItemsTheSame(
        oldItem: Filter,
        newItem: Filter
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Filter,
        newItem: Filter): Boolean {
        return oldItem.select == newItem.select
    }

    /**
     * Holds "select" only when the flag flipped; otherwise the Bundle is empty.
     */
    override fun getChangePayload(oldItem: Filter, newItem: Filter): Any {
        return Bundle().apply {
            if (oldItem.select != newItem.select) {
                putBoolean("select", newItem.select)
            }
        }
    }
}
