/*
 * Presents the inner adapter's rows at unchanged positions plus one footer at index
 * inner.itemCount, and restates every inner change in terms of the combined list. footerShown
 * decides whether that row exists; the count, view types and notifications all read it, and
 * outside init it changes only together with a matching notify. Binding the footer drives the load
 * cycle: COMPLETE becomes LOADING and loadMoreListener fires, and the caller reports the outcome
 * through loadState.
 */
package loadmore

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter and adds a footer row after its items that asks for the next page: when
 * the footer comes into view the load-more listener is called once, and after a failed page the
 * footer offers a retry. The footer shows only while load-more is enabled and the list has items.
 *
 * States: [STATE_LOADING] a page is being loaded, [STATE_COMPLETE] ready for the next page,
 * [STATE_ERROR] the last page failed.
 */
class LoadMoreWrapper<VH : RecyclerView.ViewHolder> private constructor(
    private val inner: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val STATE_LOADING = 0
        const val STATE_COMPLETE = 1
        const val STATE_ERROR = 2

        /**
         * Footer rows carry this view type; if the inner adapter ever returned it, those rows
         * would be built and bound as footers.
         */
        private const val FOOTER_TYPE = Int.MIN_VALUE + 11

        fun <VH : RecyclerView.ViewHolder> wrap(adapter: RecyclerView.Adapter<VH>): LoadMoreWrapper<VH> =
            LoadMoreWrapper(adapter)
    }

    /** Called when the footer comes into view in the ready state. */
    var loadMoreListener: (() -> Unit)? = null

    /** Called with this wrapper and the footer position when the retry footer is tapped. */
    var retryListener: ((LoadMoreWrapper<VH>, Int) -> Unit)? = null

    /**
     * Starts ready, so the first time the footer is bound a page is requested.
     */
    private var state = STATE_COMPLETE
    private var enabled = true
    /**
     * Kept between attach and detach only so refreshFooter can check whether a layout pass is
     * running.
     */
    private var recyclerView: RecyclerView? = null
    private var footerShown = false

    /**
     * Setting it rebinds the footer: after a failed page the caller sets STATE_ERROR, and the
     * spinner gives way to the retry mark.
     */
    var loadState: Int
        get() = state
        set(value) {
            state = value
            refreshFooter()
        }

    fun changeLoadState(state: Int) {
        loadState = state
    }

    /**
     * Resets to COMPLETE first, so if the footer is on screen the notification rebinds it and
     * bindFooter at once asks for a page.
     */
    fun enableLoadMore() {
        enabled = true
        state = STATE_COMPLETE
        syncFooter()
    }

    fun disableLoadMore() {
        enabled = false
        syncFooter()
    }

    private fun wantsFooter() = enabled && inner.itemCount > 0

    /**
     * Aligns footerShown with wantsFooter, inserting or removing the row at inner.itemCount, or
     * just rebinding it when it stays.
     */
    private fun syncFooter() {
        val want = wantsFooter()
        when {
            want && !footerShown -> {
                footerShown = true
                notifyItemInserted(inner.itemCount)
            }
            !want && footerShown -> {
                footerShown = false
                notifyItemRemoved(inner.itemCount)
            }
            want -> refreshFooter()
        }
    }

    /**
     * bindFooter runs during layout, so a listener that sets loadState synchronously lands here
     * while notify calls would throw; the change is posted and skipped if the footer is gone.
     */
    private fun refreshFooter() {
        if (!footerShown) return
        val rv = recyclerView
        if (rv != null && rv.isComputingLayout) {
            rv.post { if (footerShown) notifyItemChanged(inner.itemCount) }
        } else {
            notifyItemChanged(inner.itemCount)
        }
    }

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A change that shows or hides the footer is passed on as a whole-list change, so the
            // footer never sits at a position the RecyclerView does not expect.
            private fun forward(ranged: () -> Unit) {
                // Example: the inner list goes from 0 to 10 items and the footer appears, so one
                // full change replaces ten inserts that would miss the eleventh row.
                if (wantsFooter() != footerShown) {
                    footerShown = wantsFooter()
                    notifyDataSetChanged()
                } else {
                    ranged()
                }
            }

            override fun onChanged() {
                footerShown = wantsFooter()
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                forward { notifyItemRangeChanged(positionStart, itemCount) }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                forward { notifyItemRangeChanged(positionStart, itemCount, payload) }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                forward { notifyItemRangeInserted(positionStart, itemCount) }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                forward { notifyItemRangeRemoved(positionStart, itemCount) }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                forward { for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i) }
        })
        // No notify is needed here, since no RecyclerView has read this adapter's count yet.
        footerShown = wantsFooter()
    }

    /**
     * Example: 20 inner items with the footer shown give 21 rows, the footer at index 20.
     */
    override fun getItemCount(): Int = inner.itemCount + if (footerShown) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (footerShown && position == inner.itemCount) FOOTER_TYPE else inner.getItemViewType(position)

    /**
     * Footer views are built in code: a centred spinner and a retry mark in one frame, of which
     * bindFooter leaves at most one visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != FOOTER_TYPE) return inner.onCreateViewHolder(parent, viewType)
        val footer = FrameLayout(parent.context)
        footer.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val progress = ProgressBar(parent.context)
        footer.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val retry = TextView(parent.context)
        retry.text = "↻"
        retry.gravity = Gravity.CENTER
        footer.addView(retry, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return FooterHolder(footer, progress, retry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterHolder) bindFooter(holder) else inner.onBindViewHolder(holder as VH, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is FooterHolder) bindFooter(holder) else inner.onBindViewHolder(holder as VH, position, payloads)
    }

    /**
     * Because bind turns COMPLETE into LOADING first, the footer is never drawn in the ready
     * state; it shows the spinner instead.
     */
    private fun bindFooter(holder: FooterHolder) {
        if (state == STATE_COMPLETE) {
            // Reaching the footer asks for the next page, once until the page arrives.
            state = STATE_LOADING
            loadMoreListener?.invoke()
        }
        holder.progress.visibility = if (state == STATE_LOADING) android.view.View.VISIBLE else android.view.View.GONE
        holder.retry.visibility = if (state == STATE_ERROR) android.view.View.VISIBLE else android.view.View.GONE
        // The listener is replaced on each bind and reads state at tap time, so a tap does nothing
        // unless the last page failed.
        holder.itemView.setOnClickListener {
            if (state == STATE_ERROR) {
                // Flipping to LOADING before calling retryListener makes a second quick tap a
                // no-op and shows the spinner at once.
                state = STATE_LOADING
                refreshFooter()
                // Read at tap time, this is the footer's index, inner.itemCount, while the row is
                // still in the adapter.
                retryListener?.invoke(this, holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * Footer holders belong to no inner row, so their lifecycle calls stop here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder !is FooterHolder) inner.onViewRecycled(holder as VH)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is FooterHolder) inner.onViewAttachedToWindow(holder as VH)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is FooterHolder) inner.onViewDetachedFromWindow(holder as VH)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        inner.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        inner.onDetachedFromRecyclerView(recyclerView)
    }

    private class FooterHolder(view: FrameLayout, val progress: ProgressBar, val retry: TextView) :
        RecyclerView.ViewHolder(view)
}
