/*
 * Lets the list adapter diff Party rows, matching rows by id and comparing four display fields.
 */
package com.aldevia.fori.main.home.featured.party

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.Party

class PartyDiffCallback : DiffUtil.ItemCallback<Party>() {
    override fun areItemsTheSame(oldItem: Party, newItem: Party): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Party, newItem: Party): Boolean {
        // Other fields are not compared, so a change only there does not redraw the row.
        return oldItem.title == newItem.title && oldItem.startTime == newItem.startTime && oldItem.location == newItem.location && oldItem.cover == newItem.cover
    }
}
