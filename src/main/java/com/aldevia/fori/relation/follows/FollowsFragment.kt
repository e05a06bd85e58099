/*
 * Lists the users that RelationViewModel's user follows, paged by FollowsViewModel. Pull refreshes
 * from page one, and the list end loads the next page. On the own page, a row's button unfollows.
 * The unfollowResult event then drops that user from the shown list without a reload.
 */
package com.aldevia.fori.relation.follows

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import app.relation.RelationUserDelegate
import app.relation.RelationUserDiffCallback
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.home.databinding.FragmentFollowsBinding
import com.aldevia.fori.relation.RelationViewModel

/**
 * Relation page 0: the users this user follows. On the own page each row has an unfollow button,
 * which removes the row once the server accepts it.
 */
internal class FollowsFragment : BaseViewModelFragment<FragmentFollowsBinding, FollowsViewModel>() {

    private val relationViewModel: RelationViewModel by activityViewModels()
    private val adapter = MultiTypeListAdapter(RelationUserDiffCallback())

    private val sid: Long get() = relationViewModel.userId

    override fun initView() {
        // 0 is passed where FansFragment passes 1. The own-page flag compares the shown sid with
        // the signed-in sid.
        adapter.register(RelationUser::class.java, RelationUserDelegate(sid == getUserSid(), 0) { position, item ->
            viewModel.unfollow(item.sid, position)
        })
        binding.root.setupRecyclerView(adapter, {
            viewModel.loadFollows(true, sid)
        }, {
            viewModel.loadFollows(false, sid)
        })
    }

    override fun initData() {
        viewModel.loadFollows(true, sid)
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.followsList.observe(this) {
            binding.root.finish(it.first, it.second.not(), viewModel.loadingMore, viewModel.hasMore)
        }
        // Rows are removed by uid, not by the position also carried in the event, so a shifted
        // list still loses the right row.
        viewModel.unfollowResult.observe(this) { (uid, _) ->
            val list = viewModel.followsList.value?.first.orEmpty().filter { it.sid != uid }
            // Posting with true keeps the state a success, so the observer above redraws the list.
            viewModel.followsList.value = Pair(list, true)
        }
    }
}
