/*
 * A ConstraintLayout that wraps a RecyclerView in a pull-to-refresh layout, with progress,
 * empty-text and retry views and a load-more footer around the given adapter. Assigning
 * listAdapter wraps it in LoadMoreWrapper and installs it together with the layout manager.
 * Pull-to-refresh, the retry button and the load-more footer all set one shared loading flag and
 * then call onRefresh or onLoadMore. The caller reports the result through finish or updateState,
 * which clears the flag and chooses which state view to show. Until then, further refresh or
 * load-more requests are ignored.
 */
package com.aldevia.fori.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.aldevia.fori.common.databinding.CommonRecyclerViewBinding
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import loadmore.LoadMoreWrapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads
import com.aldevia.fori.common.views.listener.FastClickListener

class CommonRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The inflated views are attached to this layout, which is passed in as their parent.
     */
    val binding = CommonRecyclerViewBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView: RecyclerView = binding.recyclerView

    // Guards against overlapping refresh / load-more requests
    private val loading = AtomicBoolean(false)

    var emptyText: String = ""
        set(value) {
            field = value
            binding.emptyErrorView.text = value
        }

    var enableLoadMore = true
        set(value) {
            field = value
            // Before listAdapter is set, the helper is null and the value is only stored. It is
            // not reapplied when a wrapper is created later.
            if (value) loadMoreHelper?.enableLoadMore() else loadMoreHelper?.disableLoadMore()
        }

    var enableRefresh = true
        set(value) {
            field = value
            binding.refreshLayout.isEnabled = value
        }

    /**
     * This is read only when listAdapter is assigned, so it must be set first. Later changes do
     * not reach recyclerView.
     */
    var layoutManager: RecyclerView.LayoutManager? = null

    var onLoadMore: (() -> Unit)? = null

    var onRefresh: (() -> Unit)? = null

    private var loadMoreHelper: LoadMoreWrapper<RecyclerView.ViewHolder>? = null

    var listAdapter: MultiTypeAdapter? = null
        set(value) {
            field = value
            if (value == null) return
            // Every non-null assignment builds a new wrapper. Assigning null returns early and
            // leaves the previous wrapper installed on recyclerView.
            loadMoreHelper = LoadMoreWrapper.wrap(value).apply {
                loadMoreListener = {
                    if (!loading.get()) {
                        loading.set(true)
                        onLoadMore?.invoke()
                    }
                }
                // Retrying a failed footer runs the same guarded load-more path.
                retryListener = { _, _ ->
                    if (!loading.get()) {
                        loading.set(true)
                        onLoadMore?.invoke()
                    }
                }
            }
            recyclerView.adapter = loadMoreHelper
            recyclerView.layoutManager = layoutManager ?: LinearLayoutManager(recyclerView.context)
        }

    var outerRecycledViewPool: RecyclerView.RecycledViewPool? = null
        set(value) {
            field = value
            // Assigning null stores the field but leaves the recyclerView's current pool in place.
            value?.let { recyclerView.setRecycledViewPool(it) }
        }

    init {
        setupRefresh()
    }

    fun <T> finish(
        data: List<T>,
        isError: Boolean = false,
        isLoadMore: Boolean = false,
        hasMore: Boolean? = null,
    ) {
        (listAdapter as? MultiTypeListAdapter<Any>)?.submitList(data as List<Any>, true) {
            // Scrolls to the top only after the list is committed, and only for a successful
            // first-page load that has items.
            if (!isLoadMore && !isError && data.isNotEmpty()) {
                recyclerView.scrollToPosition(0)
                (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        }
        // Runs right away, without waiting for the list diff to commit. If listAdapter is not a
        // MultiTypeListAdapter, this is all that happens.
        updateState(isError, data.size, isLoadMore, hasMore)
    }

    fun <T> finish(
        data: List<T>,
        isError: Boolean = false,
        isLoadMore: Boolean = false,
        hasMore: Boolean? = null,
        onCommitted: () -> Unit = {},
    ) {
        (listAdapter as? MultiTypeListAdapter<Any>)?.submitList(data as List<Any>, true, onCommitted)
        updateState(isError, data.size, isLoadMore, hasMore)
    }

    /**
     * size defaults to 1, so a call without a size never shows the empty or retry view. For a
     * first page, isError true with size 0 shows retry, isError false with size 0 shows the empty
     * text, and size 5 hides both.
     */
    fun updateState(isError: Boolean = false, size: Int = 1, isLoadMore: Boolean = false, hasMore: Boolean? = null) {
        hideProgress()
        loading.set(false)
        when {
            isLoadMore -> {
                binding.emptyErrorView.setGone()
                binding.retryView.setGone()
                binding.refreshLayout.isRefreshing = false
                if (!isError) {
                    when (hasMore) {
                        // A successful load-more without a hasMore value leaves load-more enabled
                        // and only sets the wrapper's loadState.
                        null -> loadMoreHelper?.loadState = 1
                        else -> enableLoadMore = hasMore
                    }
                } else {
                    // A failed load-more keeps the list and the other state views hidden, and
                    // changes only the footer state.
                    loadMoreHelper?.changeLoadState(2)
                }
            }
            else -> {
                binding.progress.setGone()
                binding.refreshLayout.isRefreshing = false
                when (hasMore) {
                    // A null hasMore leaves the current load-more setting as it is.
                    null -> {}
                    else -> enableLoadMore = hasMore
                }
                binding.retryView.isVisible = isError && size <= 0
                binding.emptyErrorView.isVisible = !isError && size <= 0
                when {
                    isError || size > 0 -> binding.emptyErrorView.setGone()
                    else -> binding.emptyErrorView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun hideProgress() = binding.progress.setGone()

    fun setupRefresh() {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, com.aldevia.fori.core.R.color.theme))
        // The retry button and retryView.retry both go through refresh, so they obey the same
        // loading guard.
        binding.retryView.binding.errorRetry.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) = refresh()
        })

        binding.retryView.setGone()
        binding.emptyErrorView.setGone()
        // The progress view stays visible from construction until the first updateState or
        // hideProgress call.
        binding.progress.setVisible()

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.retryView.retry = {
            refresh()
        }
    }

    private fun refresh() {
        if (loading.get()) return
        // The full-screen progress view appears only when the item count, passed through
        // intOrZero, is 0. Otherwise the list stays on screen.
        if (listAdapter?.itemCount.intOrZero() == 0) binding.progress.setVisible()
        binding.retryView.setGone()
        binding.emptyErrorView.setGone()
        // The flag is set before onRefresh, so a callback that finishes synchronously still clears
        // it.
        loading.set(true)
        onRefresh?.invoke()
    }

    /**
     * Leaves the refresh spinner and the loading flag unchanged.
     */
    fun hideAllStates() {
        binding.retryView.setGone()
        binding.emptyErrorView.setGone()
        binding.progress.setGone()
    }
}
