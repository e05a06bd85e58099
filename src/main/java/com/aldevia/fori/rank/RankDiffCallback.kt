/*
 * Tells DiffUtil when two Rank rows are the same row and whether a matched row's content changed.
 */
package com.aldevia.fori.rank

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Rank

class RankDiffCallback : DiffUtil.ItemCallback<Rank>() {
    override fun areItemsTheSame(oldItem: Rank, newItem: Rank): Boolean {
        // A change in either user, the rank or the amount makes DiffUtil treat the rows as a
        // removal plus an insertion. A null user2 on both sides is compared through longOrZero.
        return oldItem.user1.sid == newItem.user1.sid
                && oldItem.user2?.sid.longOrZero() == newItem.user2?.sid.longOrZero()
                && oldItem.rank == newItem.rank
                && oldItem.amount == newItem.amount
    }

    /**
     * DiffUtil calls this only for pairs that passed areItemsTheSame, which already required equal
     * rank, so here it returns true.
     */
    override fun areContentsTheSame(oldItem: Rank, newItem: Rank): Boolean {
        return oldItem.rank == newItem.rank
    }

}
