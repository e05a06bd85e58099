/*
 * Lists the profile owner's posts. initData fetches the first 20 once, and show puts them in a
 * plain MultiTypeAdapter and switches between the list and the empty panel. Rows are TextViews
 * built in code, so there is no item layout. No paging or refresh follows this first request.
 */
package com.aldevia.fori.profile.activity

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.home.databinding.FragmentUserActivityBinding
import com.aldevia.fori.profile.UserProfileViewModel
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Profile tab 1: the user's posts (first 20), each row its text and time; a row opens the post.
 * With no posts the empty panel shows, with the publish button on the own page.
 */
class UserActivityFragment : BaseBindingFragment<FragmentUserActivityBinding>() {

    /**
     * Shared with the profile activity; only its userId is used here, to choose whose posts to
     * load and whether the publish button shows.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()
    private val adapter = MultiTypeAdapter()

    override fun initView() {
        adapter.register(UserActivity::class.java, PostDelegate())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The publish button appears only when the profile is the signed-in user's.
        binding.tvAdd.isVisible = viewModel.userId == getUserSid()
        binding.tvAdd.setOnFastLimitClickListener { RouteHelper.openPublish() }
    }

    override fun initData() {
        launchCatch {
            show(ApiRepository.getActivity(viewModel.userId, 1, 20))
        }
    }

    private fun show(list: List<UserActivity>) {
        // Skips the update if the view was destroyed while the request was running.
        if (view == null) return
        adapter.items = list
        // The whole list is replaced, so every row is bound again.
        adapter.notifyDataSetChanged()
        // An empty answer shows only the empty panel, and a non-empty one shows only the list.
        binding.clEmpty.isVisible = list.isEmpty()
        binding.recyclerView.isVisible = list.isNotEmpty()
    }

    override fun LifecycleOwner.initViewObserver() {
    }

    private class PostDelegate : ItemViewDelegate<UserActivity, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            val tv = TextView(context)
            // 12 dp on every side, converted to pixels for this context's density.
            val pad = context.dpToPx(12)
            tv.setPadding(pad, pad, pad, pad)
            tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(tv) {}
        }

        /**
         * Shows the content and, on a second line, the creation time, both as raw strings.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: UserActivity) {
            (holder.itemView as TextView).text = "${item.content}\n${item.createdTime}"
            // The listener is set on every bind, so a recycled row opens the post it now shows.
            holder.itemView.setOnFastLimitClickListener { RouteHelper.openSquareDetail(item) }
        }
    }
}
