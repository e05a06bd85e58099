/*
 * Deferred callback that scrolls the wrapped list back to its first row, but only after a fresh,
 * error-free load that returned data.
 */
package com.aldevia.fori.main.me

import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.views.CommonRecyclerView

class ScrollToTopAction(
    private val isLoadMore: Boolean,
    private val isError: Boolean,
    private val data: List<*>,
    private val view: CommonRecyclerView
) : Function0<Unit> {
    override fun invoke() {
        scrollToTop()
    }

    private fun scrollToTop() {
        // Either flag being true, or an empty list, skips scrolling; the offset call also pins row
        // 0 flush with the top under a LinearLayoutManager.
        if (!isLoadMore && !isError && data.isNotEmpty()) {
            view.recyclerView.scrollToPosition(0)
            view.recyclerView.layoutManager.let {
                (it as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        }
    }
}
