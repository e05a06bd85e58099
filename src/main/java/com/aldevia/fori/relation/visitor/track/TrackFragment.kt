/*
 * Shows a paged list of ActivityUserInfo rows from TrackViewModel, but only to VIP users. Other
 * users see a panel whose button opens the VIP route. initData asks UserManager to refresh the
 * user. Once the user is loaded, the observer switches between the panel and the list and starts
 * the first fetch for VIP users. Pull-to-refresh and load-more set isLoadingMore before calling
 * fetchTracks, and each posted result is handed to the list's finish call along with that flag and
 * the view model's hasMore.
 */
package com.aldevia.fori.relation.visitor.track

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.isVipActive
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.home.databinding.FragmentTrackBinding
import com.aldevia.fori.relation.visitor.UserInfoDiffCallback
import com.aldevia.fori.relation.visitor.VisitorUserDelegate
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class TrackFragment : BaseViewModelFragment<FragmentTrackBinding, TrackViewModel>() {

    /**
     * Records which kind of fetch is pending so that finish can tell a refresh result from a
     * load-more result; it is separate from the view model's field of the same name.
     */
    private var isLoadingMore = false
    private val adapter = MultiTypeListAdapter<ActivityUserInfo>(UserInfoDiffCallback())

    override fun initView() {
        // The delegate must be registered before the adapter is attached, so rows of this type
        // have a renderer when the first result arrives.
        adapter.register(ActivityUserInfo::class.java, VisitorUserDelegate(track = true))
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onRefresh = { isLoadingMore = false; viewModel.fetchTracks(true) },
            onLoadMore = { isLoadingMore = true; viewModel.fetchTracks(false) }
        )
    }

    override fun initListener() {
        binding.tvOpenVip.setPressAlpha()
        binding.tvOpenVip.setOnClickListener(VipClickListener(200))
    }

    class VipClickListener(delay: Long) : FastClickListener(delay) {
        override fun onFastClick(v: View) {
            RouteHelper.openVip()
        }
    }

    override fun initData() {
        UserManager.updateUserInfo()
    }

    override fun LifecycleOwner.initViewObserver() {
        // Returns early until the user is loaded, then re-evaluates VIP status on every update, so
        // a user who becomes VIP gets the list and a fresh first-page fetch.
        UserManager.observeUser(this) { isLoaded ->
            if (!isLoaded) return@observeUser
            binding.clNovip.isVisible = !isVipActive()
            binding.commonRecyclerView.isVisible = isVipActive()
            if (isVipActive()) {
                viewModel.fetchTracks(true)
            }
        }
        // result.first is the full accumulated list and result.second is true on success, so
        // finish receives a failure flag by negation.
        viewModel.tracks.observe(this) { result ->
            // second == false marks a failed load
            binding.commonRecyclerView.finish(
                result.first,
                !result.second,
                isLoadingMore,
                viewModel.hasMore
            )
        }
    }
}
