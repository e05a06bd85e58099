/*
 * Scrolls the rank list back to its first item after a list submit, but does nothing for load-more
 * or error updates or for an empty list.
 */
package com.aldevia.fori.rank.page.wealth

import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.views.CommonRecyclerView
import com.aldevia.fori.core.model.Rank

class ScrollToTopCallback(
    private val isLoadMore: Boolean,
    private val isError: Boolean,
    private val data: List<Rank>,
    private val commonRecyclerView: CommonRecyclerView
) : () -> Unit {
    override fun invoke() {
        if (isLoadMore) return
        if (isError) return
        if (data.isEmpty()) return
        // Both scrolls are issued; the offset call runs only when the layout manager is a
        // LinearLayoutManager.
        commonRecyclerView.recyclerView.scrollToPosition(0)
        (commonRecyclerView.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            0,
            0
        )
    }

}
