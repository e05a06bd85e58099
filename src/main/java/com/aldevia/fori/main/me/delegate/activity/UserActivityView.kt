/*
 * Shows the current user's activity list in a vertical RecyclerView on a white ConstraintLayout,
 * and swaps to an empty-state layout when there are no items. Callers push data by assigning
 * activityList. Its setter hands the list to the MultiTypeListAdapter and toggles the list and
 * empty views. Tapping the card opens the current user's profile, and tapping tvAdd opens the
 * publish screen; both taps go through FastClickListener subclasses.
 */
package com.aldevia.fori.main.me.delegate.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import activitybinder.ActivityItemViewBinder
import com.blankj.utilcode.util.ColorUtils
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.core.R
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.home.databinding.ViewUserActivityBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import app.user.adapter.DiffItem
import app.user.adapter.ItemDiffCallback
import app.user.adapter.UserActivityItem

class UserActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children attach directly to it. It is
     * public so hosts can reach the child views.
     */
    val binding = ViewUserActivityBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = MultiTypeListAdapter<DiffItem>(ItemDiffCallback())

    /**
     * Assigning this drives both the adapter and the empty state. An empty list hides rvActivity
     * and shows clEmpty, and any non-empty list does the opposite.
     */
    var activityList: List<UserActivityItem> = listOf()
        set(value) {
            field = value
            adapter.submitList(value)
            binding.rvActivity.isVisible = value.isNotEmpty()
            binding.clEmpty.isVisible = value.isEmpty()
        }

    init {
        binding.root.setBackgroundColor(ColorUtils.getColor(R.color.white))
        // Maps UserActivityItem entries to ActivityItemViewBinder. No other item type gets a
        // binder here.
        adapter.register(UserActivityItem::class.java, ActivityItemViewBinder())
        binding.rvActivity.adapter = adapter
        binding.rvActivity.layoutManager = LinearLayoutManager(context)
        // Turned off so the list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        binding.rvActivity.isNestedScrollingEnabled = false

        binding.root.setOnClickListener(ActivityClickListener(200))
        binding.tvAdd.setPressAlpha()
        binding.tvAdd.setOnClickListener(AddActivityClickListener(200))
    }

    class ActivityClickListener(t: Long) : FastClickListener(t) {
        override fun onFastClick(v: View) {
            RouteHelper.openProfile(getUserSid(), 1)
        }
    }

    class AddActivityClickListener(t: Long) : FastClickListener(t) {
        override fun onFastClick(v: View) {
            RouteHelper.openPublish()
        }
    }
}
