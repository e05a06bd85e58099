/*
 * Diffs topics for the list adapter. An equal id means the same item, equal name and isSelect mean
 * nothing needs redrawing, and the change payload carries the new isSelect.
 */
package com.aldevia.fori.publish.topic

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.Topic

class TopicDiffCallback : DiffUtil.ItemCallback<Topic>() {
    override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean {
        return oldItem.name == newItem.name && oldItem.isSelect == newItem.isSelect
    }

    override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Always returns a Bundle, which is empty when only the name changed.
     */
    override fun getChangePayload(oldItem: Topic, newItem: Topic): Any? {
        val dif = Bundle()
        if (oldItem.isSelect != newItem.isSelect) {
            // Set only when the selection flipped; the value is the new state under the key
            // "isSelect".
            dif.putBoolean("isSelect", newItem.isSelect)
        }
        return dif
    }
}
