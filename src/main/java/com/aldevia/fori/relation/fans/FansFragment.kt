/*
 * Lists the fans of the user held by RelationViewModel, paged through FansViewModel with refresh
 * and load-more. The own-page flag is true when that user is the signed-in one, and the row action
 * follows or unfollows depending on followed. Follow and unfollow results come back as events.
 * They are applied by rewriting fansList locally, without a reload.
 */
package com.aldevia.fori.relation.fans

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import app.relation.RelationUserDelegate
import app.relation.RelationUserDiffCallback
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.home.databinding.FragmentFansBinding
import com.aldevia.fori.relation.RelationViewModel

/**
 * Relation page 1: the user's fans. On the own page each row follows back, or unfollows a fan
 * already followed back.
 */
internal class FansFragment : BaseViewModelFragment<FragmentFansBinding, FansViewModel>() {

    private val relationViewModel: RelationViewModel by activityViewModels()
    private val adapter = MultiTypeListAdapter(RelationUserDiffCallback())

    /**
     * Read on each use from the activity's RelationViewModel, so every relation page shows the
     * same user.
     */
    private val sid: Long get() = relationViewModel.userId

    override fun initView() {
        // The first flag is true only on the signed-in user's own page. 1 is passed here where
        // FollowsFragment passes 0.
        adapter.register(RelationUser::class.java, RelationUserDelegate(sid == getUserSid(), 1) { position, item ->
            if (item.followed) viewModel.unfollow(item.sid, position) else viewModel.follow(item.sid, position)
        })
        // The first lambda reloads from page one; the second appends the next page.
        binding.root.setupRecyclerView(adapter, {
            viewModel.loadFans(true, sid)
        }, {
            viewModel.loadFans(false, sid)
        })
    }

    override fun initData() {
        viewModel.loadFans(true, sid)
    }

    /**
     * Flips followed only on the rows with uid, keeps every other row as it is, and posts the list
     * with true.
     */
    private fun setFollowed(uid: Long, followed: Boolean) {
        val list = viewModel.fansList.value?.first.orEmpty().map {
            if (it.sid == uid) it.copy(followed = followed) else it
        }
        // Setting value directly needs the main thread, which is where LiveData observers, the
        // only callers, run.
        viewModel.fansList.value = Pair(list, true)
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.fansList.observe(this) {
            // loadingMore and hasMore are read from the view model at delivery time, after
            // loadFans has set them.
            binding.root.finish(it.first, it.second.not(), viewModel.loadingMore, viewModel.hasMore)
        }
        viewModel.followResult.observe(this) { (uid, _) -> setFollowed(uid, true) }
        viewModel.unfollowResult.observe(this) { (uid, _) -> setFollowed(uid, false) }
    }
}
