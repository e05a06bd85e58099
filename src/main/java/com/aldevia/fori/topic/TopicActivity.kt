/*
 * Shows a feed of posts for one topic, with a row of hot topics above it and a search box that
 * opens a topic picker. The activity's TopicViewModel owns the topic id and the feed, published as
 * a pair of the item list and a success flag. SquareViewModel handles follow, like and report
 * actions. PublishViewModel supplies the hot topics. Follow and like results are merged back by
 * copying the current feed, changing the affected items and dispatching the whole pair again, so
 * the list observer redraws the feed.
 */
package com.aldevia.fori.topic

import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.parcelableExtra
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ActivityTopicBinding
import com.aldevia.fori.main.square.SquareItemDelegate
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.more.MoreDropView
import com.aldevia.fori.publish.PublishViewModel
import com.aldevia.fori.publish.topic.TopicDiffCallback
import com.aldevia.fori.strings.R
import app.user.adapter.DiffItem as FeedItem
import app.user.adapter.ItemDiffCallback
import app.user.adapter.UserInfoActivity as UserActivityItem

/**
 * 话题
 */
class TopicActivity : BaseViewModelActivity<ActivityTopicBinding, TopicViewModel>() {
    /**
     * Feed adapter. Its item delegate is registered in initView before the RecyclerView is set up.
     */
    private val userAdapter =
        MultiTypeListAdapter<FeedItem>(ItemDiffCallback())

    /**
     * Only the first five topics from PublishViewModel are ever submitted here.
     */
    private val hotTopicAdapter = MultiTypeListAdapter<Topic>(TopicDiffCallback())

    private val squareViewModel by viewModels<SquareViewModel>()
    private val publishViewModel by viewModels<PublishViewModel>()

    override fun initView() {
        // With no topic extra, topicId is left as the view model sets it, and only the search text
        // gets the default label.
        val topic = intent.parcelableExtra<Topic>("topic")
        if (topic == null) {
            binding.editSearch.setText("日常")
        } else {
            binding.editSearch.setText(topic.name)
            viewModel.topicId = topic.id
        }
        // Adds the status bar height to the top view so its content clears the status bar, for
        // example 48 + 24 = 72 px.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val distance = binding.topView.layoutParams as ViewGroup.MarginLayoutParams
        distance.height += statusBarHeight
        binding.topView.layoutParams = distance

        // The callbacks handle, in order, follow or unfollow by user id, a like at a position, and
        // the more menu, whose only action reports the post.
        val squareItemDelegate = SquareItemDelegate({ id, follow, position ->
            if (follow) {
               squareViewModel.follow(id, position)
            } else {
                squareViewModel.unfollow(id, position)
            }
        }, { position, it ->
            squareViewModel.likeActivity(position, it)
        }, { iv, it ->
            MoreDropView.show(iv) {
                squareViewModel.reportSquare(it.activity.content, it.activity.id)
            }
        })
        userAdapter.register(UserActivityItem::class.java, squareItemDelegate)

        // 用户列表
        binding.topicRv.setupRecyclerView(userAdapter, {
            // 刷新
            viewModel.getNewestActivityByTopicId(true)
        }, {
            // 加载更多
            viewModel.getNewestActivityByTopicId(false)
        })


        // Tapping a hot topic switches the feed to it: set the id, refresh from the first page,
        // then show its name.
        hotTopicAdapter.register(Topic::class.java, TopTopicDelegate {
            viewModel.topicId = it.id.intOrZero()
            viewModel.getNewestActivityByTopicId(true)
            binding.editSearch.setText(it.name)
        })

        binding.topHotTopic.adapter = hotTopicAdapter
        binding.topHotTopic.layoutManager =
            LinearLayoutManager(binding.topHotTopic.context, RecyclerView.HORIZONTAL, false)

        // The flag in the second slot of the pair means success, so isError is its negation.
        // loadingMore and hasMore are read when the list is emitted.
        viewModel.activityList.observe(this) {
            val topicRv = binding.topicRv
            val recommendIds = it.first.map { UserActivityItem(it) }
            val isError = !it.second
            val isLoadMore = viewModel.loadingMore
            val hasMore = viewModel.hasMore
            (topicRv.listAdapter as? MultiTypeListAdapter<FeedItem>)?.submitList(recommendIds, true) {
                // 非加载更多且有数据时回到顶部
                if (!isLoadMore && !isError && recommendIds.isNotEmpty()) {
                    // Scrolls back to the top only after a refresh that succeeded with at least
                    // one item, once the diff has been committed.
                    topicRv.recyclerView.scrollToPosition(0)
                    (topicRv.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
            }
            // Runs right away rather than in the commit callback.
            topicRv.updateState(isError, recommendIds.size, isLoadMore, hasMore)
        }

        // 关注、取消关注成功
        squareViewModel.followState.observe(this) { state ->
            val list = viewModel.activityList.value?.first.orEmpty().toMutableList()
            // The state holds a user sid and the new followed flag. Every post by that user is
            // updated, not just the tapped one. The success flag is kept, falling back to false
            // when there is no value yet.
            val newList = list.mapNotNull {
                val userInfo = it.user
                if (userInfo == null || userInfo.sid != state.first) {
                    it
                } else {
                    it.copy(followed = state.second)
                }
            }
            viewModel.activityList.dispatchValue(newList to (viewModel.activityList.value?.second ?: false))
        }

        // The state's second value is the new liked flag and its third is the activity id. For
        // example, liking a post with 10 likes makes it 11.
        squareViewModel.likeState.observe(this) { state ->
            runCatching {
                val list = viewModel.activityList.value?.first.orEmpty().toMutableList()
                val position = list.indexOfFirst { it.id == state.third }
                // Returns from the observer without dispatching when the post is no longer in the
                // feed.
                if (position < 0) {
                    return@observe
                }
                val get = list[position]
                // The item is copied and then changed, so the stored item stays as it was.
                val copy = get.copy()
                copy.liked = state.second
                copy.likes = if (state.second) copy.likes + 1 else copy.likes - 1
                list[position] = copy
                viewModel.activityList.dispatchValue(list to (viewModel.activityList.value?.second ?: false))
            }
        }

        squareViewModel.reportState.observe(this) {
            showToast(getString(if (it) R.string.report_success else R.string.report_fail))
        }

        publishViewModel.topics.observe(this) {
            hotTopicAdapter.submitList(it.take(5))
        }
    }

    /**
     * Loads the hot topics, then the first page of the feed.
     */
    override fun initData() {
        publishViewModel.loadTopics()
        viewModel.getNewestActivityByTopicId(true)
    }

    override fun initListener() {
        binding.clSearch.setOnFastLimitClickListener {
            RouteHelper.openTopicSearch(topicLauncher)
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts,
     * which registerForActivityResult requires.
     */
    private val topicLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without data, such as a cancel, changes nothing.
        val data = it.data ?: return@registerForActivityResult
        val topic = data.parcelableExtra<Topic>("topic")
        LogUtils.dTag("topic", topic.toString())
        // A result without a topic still triggers a refresh and clears the search text.
        viewModel.topicId = topic?.id.intOrZero()
        viewModel.getNewestActivityByTopicId(true)
        binding.editSearch.setText(topic?.name ?: "")
    }
}
