/*
 * Shows one post with its comments as a single list rebuilt by submit. Post actions go through
 * SquareViewModel, comment actions through SquareDetailViewModel. Their results are written back
 * into activityData or commentList, and any change to those or to loading rebuilds every row. The
 * post is row 0 whenever activityData is set, so each comment row sits one position after its
 * index in commentList. The view model's replyTarget decides whether the next sent comment answers
 * the post or a comment.
 */
package com.aldevia.fori.main.square.detail

import androidx.activity.viewModels
import app.user.adapter.DiffItem
import app.user.adapter.ItemDiffCallback
import app.user.adapter.SquareComment
import app.user.adapter.UserInfoActivity as UserActivityItem
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Comment
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.home.databinding.ActivitySquareDetailBinding
import com.aldevia.fori.main.square.SquareItemDelegate
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.detail.comment.CommentDelegate
import com.aldevia.fori.main.square.detail.comment.CommentLoading
import com.aldevia.fori.main.square.detail.comment.CommentLoadingDelegate
import com.aldevia.fori.more.MoreDropView
import com.aldevia.fori.strings.R

/**
 * 动态详情：the post, its comments with their first replies, and the bar to comment or reply.
 * Route /answerai/Square/Detail; the post comes in extra_square_activity.
 */
class SquareDetailActivity : BaseViewModelActivity<ActivitySquareDetailBinding, SquareDetailViewModel>() {

    /** The post, set by the router from extra_square_activity. */
    var userActivity: UserActivity? = null

    /**
     * Set by the router from extra_square_goal: true when the post is a CP goal, which is shown
     * without the like and comment bar and takes no comments.
     */
    var commentable: Boolean = false

    /**
     * A second view model for the post card's follow, like, report and delete actions, the same
     * ones the square feeds use.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    private val adapter = MultiTypeListAdapter<DiffItem>(ItemDiffCallback())

    /**
     * 0 when the router supplied no post; every load and send uses this id.
     */
    private val activityId: Long get() = userActivity?.id ?: 0L

    override fun initView() {
        binding.commonTitle.setTitleAndBack(getString(R.string.square_detail)) { finish() }
        binding.ivEditAvatar.loadAvatar(getAvatarOrDefault())
        binding.editComment.hint = getString(R.string.comment_edit_hint)
        // When commentable is true, the comment bar is hidden, and submit also leaves out the
        // comments and the loading row.
        if (commentable) binding.clBottom.setGone() else binding.clBottom.setVisible()
        // Only the author can delete the post.
        if (userActivity?.user?.sid == getUserSid()) binding.tvDelete.setVisible() else binding.tvDelete.setGone()

        // The fourth callback resets the reply target to the post itself.
        adapter.register(UserActivityItem::class.java, SquareItemDelegate({ uid, follow, position ->
            if (follow) squareViewModel.follow(uid, position) else squareViewModel.unfollow(uid, position)
        }, { position, item ->
            squareViewModel.likeActivity(position, item)
        }, { view, item ->
            MoreDropView.show(view) {
                squareViewModel.reportSquare(item.activity.content, item.activity.id)
            }
        }, { _, _ ->
            startReply(null)
        }, isCPGoal = commentable, showFollow = true))
        // Adapter positions are shifted down by one to index commentList, because the post
        // occupies row 0: the comment at position 3 is commentList[2]. Reply likes also pass the
        // reply's index within its comment, which comes back as parentIndex in likeState. Each
        // like sends the opposite of the current liked flag.
        adapter.register(SquareComment::class.java, CommentDelegate(
            activityId,
            reply = { startReply(it) },
            like = { position, comment ->
                viewModel.likeComment(position - 1, comment.id, !comment.liked)
            },
            secondCommentLike = { position, index, comment ->
                viewModel.likeComment(position - 1, comment.id, !comment.liked, index)
            },
            loadMoreCallback = { _, comment ->
                // The replies loaded by the comment row are kept, so a later rebuild shows them.
                val list = viewModel.commentList.value.orEmpty().map {
                    // Only the matching comment takes the replies its row loaded. Writing
                    // commentList then rebuilds the list through its observer.
                    if (comment != null && it.id == comment.id) it.copy(comments = comment.comments) else it
                }
                viewModel.commentList.value = list
            },
            reportComment = { comment ->
                comment?.let { viewModel.reportComment(it.content, it.id) }
            }
        ))
        // The loading row's retry reloads the first page of comments.
        adapter.register(CommentLoading::class.java, CommentLoadingDelegate(isSecondComment = false) {
            viewModel.getFirstPageComment(activityId, false)
        })
        // A pull refresh reloads both the post and the first page of comments; reaching the end
        // loads the next page.
        binding.commonRecyclerView.setupRecyclerView(adapter, {
            viewModel.getDetail(activityId)
            viewModel.getFirstPageComment(activityId, false)
        }, {
            viewModel.getMoreComment(activityId)
        })
    }

    override fun initData() {
        // The router's post is shown at once, before getDetail returns a fresh copy.
        userActivity?.let { viewModel.activityData.value = it }
        viewModel.getDetail(activityId)
        viewModel.getFirstPageComment(activityId, false)
    }

    override fun initListener() {
        binding.tvSend.setPressAlpha()
        binding.tvSend.setOnFastLimitClickListener(200L) {
            // The text is sent as typed; the view model's replyTarget decides what it answers.
            viewModel.sendComment(activityId, binding.editComment.text?.toString().orEmpty())
        }
        binding.tvDelete.setPressAlpha()
        binding.tvDelete.setOnFastLimitClickListener(200L) {
            // Deletion runs only after confirmation; the deleteState observer closes the screen on
            // success.
            ConfirmDialog.create(this, content = getString(R.string.common_delete)) {
                squareViewModel.deleteActivity(activityId)
            }
        }
    }

    override fun initObserver() {
        viewModel.activityData.observe(this) { submit() }
        viewModel.commentList.observe(this) { submit() }
        viewModel.loading.observe(this) { submit() }
        viewModel.likeState.observe(this) { result ->
            if (result.isError) {
                showToast(StringUtils.getString(R.string.net_work_error))
                return@observe
            }
            val list = viewModel.commentList.value.orEmpty().toMutableList()
            // result.index is the comment's place in commentList, and parentIndex is the reply's
            // place within it, negative for a top-level like. An index with no entry leaves the
            // list unchanged. Example: a comment with 4 likes that becomes liked shows 5.
            val top = list.getOrNull(result.index) ?: return@observe
            if (result.parentIndex < 0) {
                list[result.index] = top.copy(liked = result.liked, likes = top.likes + if (result.liked) 1 else -1)
            } else {
                val replies = top.comments.orEmpty().toMutableList()
                val reply = replies.getOrNull(result.parentIndex) ?: return@observe
                replies[result.parentIndex] =
                    reply.copy(liked = result.liked, likes = reply.likes + if (result.liked) 1 else -1)
                list[result.index] = top.copy(comments = replies)
            }
            // Writing the new list triggers the commentList observer, which rebuilds the rows.
            viewModel.commentList.value = list
        }
        viewModel.sendResult.observe(this) { (success, _, _) ->
            if (success) {
                // After a successful send, the input is cleared and the reply target goes back to
                // the post. The local count rises by one and is copied into the post's comment
                // count, and the first page is reloaded so the new comment appears.
                showToast(getString(R.string.comment_send_success))
                binding.editComment.setText("")
                KeyboardUtils.hideSoftInput(this)
                startReply(null)
                viewModel.commentCount++
                viewModel.activityData.value?.let {
                    viewModel.activityData.value = it.copy(comments = viewModel.commentCount)
                }
                viewModel.getFirstPageComment(activityId, false)
            } else {
                showToast(StringUtils.getString(R.string.net_work_error))
            }
        }
        viewModel.sendDone.observe(this) {
            showToast(getString(if (it) R.string.report_success else R.string.report_fail))
        }
        squareViewModel.followState.observe(this) { state ->
            viewModel.activityData.value?.let {
                // Only a follow change for this post's author updates the post.
                if (it.user?.sid == state.first) viewModel.activityData.value = it.copy(followed = state.second)
            }
        }
        squareViewModel.likeState.observe(this) { state ->
            viewModel.activityData.value?.let {
                // The screen has one post, so any like result from SquareViewModel is applied to
                // it without matching an id.
                viewModel.activityData.value =
                    it.copy(liked = state.second, likes = it.likes + if (state.second) 1 else -1)
            }
        }
        squareViewModel.reportState.observe(this) {
            showToast(getString(if (it) R.string.report_success else R.string.report_fail))
        }
        squareViewModel.deleteState.observe(this) {
            // A successful delete closes the screen; a failure keeps it open with a network error
            // toast.
            if (it) {
                finish()
            } else {
                showToast(StringUtils.getString(R.string.net_work_error))
            }
        }
    }

    /**
     * Sets whom the next comment answers: a comment (its replies are one level deep, so a reply
     * always goes to the top-level comment) or, with null, the post itself.
     */
    private fun startReply(comment: Comment?) {
        viewModel.replyTarget = comment
        // For a comment, the hint is the reply text plus the comment author's nickname.
        binding.editComment.hint = if (comment == null) {
            getString(R.string.comment_edit_hint)
        } else {
            getString(R.string.comment_reply) + " " + comment.user.nickname
        }
        // Only a comment target takes focus and opens the keyboard; going back to the post leaves
        // the keyboard as it is.
        if (comment != null) {
            binding.editComment.requestFocus()
            KeyboardUtils.showSoftInput(binding.editComment)
        }
    }

    /** Rebuilds the list: the post, then the comments, then the loading or empty row. */
    private fun submit() {
        val items = mutableListOf<DiffItem>()
        viewModel.activityData.value?.let { items.add(UserActivityItem(it)) }
        val comments = viewModel.commentList.value.orEmpty()
        if (!commentable) {
            // Each comment is copied with total set to commentCount, so every row carries the same
            // running total.
            comments.forEach { items.add(SquareComment(it.copy(total = viewModel.commentCount))) }
            val loading = viewModel.loading.value == true
            // The extra row covers three cases: a load in progress, a failed load, or no comments
            // yet.
            if (loading || viewModel.loadFailed || comments.isEmpty()) {
                items.add(CommentLoading(isError = viewModel.loadFailed, isLoading = loading))
            }
        }
        // A result counts as a next page only once viewModel.page is above 2; for example, page 2
        // is passed as false.
        binding.commonRecyclerView.finish(
            items, viewModel.loadFailed, viewModel.page > 2, viewModel.hasMore
        )
    }
}
