/*
 * Wires a feed's LiveData to a CommonRecyclerView and routes item actions to SquareViewModel.
 * Follow and like results are applied by copying the affected posts into a new list and writing it
 * back into feed. That write triggers the feed observer again and redraws the list, so feed is
 * both the input and the place where local changes are kept.
 */
package com.aldevia.fori.main.square

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.user.adapter.DiffItem
import app.user.adapter.ItemDiffCallback
import app.user.adapter.UserInfoActivity as UserActivityItem
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.views.CommonRecyclerView
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.more.MoreDropView
import com.aldevia.fori.strings.R

/**
 * Joins one square feed (a list of posts plus a success flag, as the feed view models post it) to
 * its list view: the posts are shown through [SquareItemDelegate], whose follow, like and report
 * actions go through [squareViewModel], and their results are written back into the feed.
 *
 * @param load called with true to refresh and false to load the next page
 * @param isLoadMore whether the last result was a next page
 * @param hasMore whether another page may follow
 * @param isCPGoal whether the posts are CP goals (cards without the like and comment bar)
 */
fun bindSquareFeed(
    owner: LifecycleOwner,
    recyclerView: CommonRecyclerView,
    squareViewModel: SquareViewModel,
    feed: MutableLiveData<Pair<List<UserActivity>, Boolean>>,
    showFollow: Boolean,
    load: (isRefresh: Boolean) -> Unit,
    isLoadMore: () -> Boolean,
    hasMore: () -> Boolean,
    isCPGoal: Boolean = false,
) {
    val adapter = MultiTypeListAdapter<DiffItem>(ItemDiffCallback())
    adapter.register(UserActivityItem::class.java, SquareItemDelegate({ uid, follow, position ->
        if (follow) {
            squareViewModel.follow(uid, position)
        } else {
            squareViewModel.unfollow(uid, position)
        }
    }, { position, item ->
        squareViewModel.likeActivity(position, item)
    }, { view, item ->
        MoreDropView.show(view) {
            squareViewModel.reportSquare(item.activity.content, item.activity.id)
        }
    }, isCPGoal = isCPGoal, showFollow = showFollow))
    recyclerView.setupRecyclerView(adapter, { load(true) }, { load(false) })

    feed.observe(owner) {
        // isLoadMore and hasMore are functions, so their values are read as each result arrives.
        // The success flag is inverted into the error flag.
        recyclerView.finish(it.first.map { activity -> UserActivityItem(activity) }, !it.second, isLoadMore(), hasMore())
    }
    // Every post of the followed or unfollowed author changes its follow state.
    squareViewModel.followState.observe(owner) { state ->
        val list = feed.value?.first.orEmpty().map {
            // state.first is matched against the author's sid, and state.second is the new follow
            // flag.
            if (it.user?.sid == state.first) it.copy(followed = state.second) else it
        }
        // The write-back keeps the feed's success flag, or uses true when the feed has no value
        // yet.
        feed.dispatchValue(list to (feed.value?.second ?: true))
    }
    // The liked post is copied with the new state and its count moved by one.
    squareViewModel.likeState.observe(owner) { state ->
        val list = feed.value?.first.orEmpty().map {
            if (it.id == state.third) {
                // state.third is the post id. Example: a post with 7 likes shows 8 when liked and
                // 6 when unliked.
                it.copy(liked = state.second, likes = if (state.second) it.likes + 1 else it.likes - 1)
            } else {
                it
            }
        }
        feed.dispatchValue(list to (feed.value?.second ?: true))
    }
    squareViewModel.reportState.observe(owner) {
        // Report results only show a toast; the feed is unchanged.
        showToast(StringUtils.getString(if (it) R.string.report_success else R.string.report_fail))
    }
}
