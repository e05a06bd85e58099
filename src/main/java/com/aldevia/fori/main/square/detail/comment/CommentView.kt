/*
 * Shows one top-level comment with its author, text, like state, time and a nested list of
 * replies, and fetches more replies page by page on request. Assigning `comment` fills the views
 * and feeds its replies to a multi-type adapter that draws reply rows and a loading row. Clicks on
 * like, reply, report and the expand row go to callback properties that the owner sets. A page
 * counter tracks reply paging and resets when a comment with a different id is assigned. Fetched
 * replies are written back into the comment and passed to `loadMoreCallback`.
 */
package com.aldevia.fori.main.square.detail.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.ktx.launchCatchGlobal
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Comment
import com.aldevia.fori.home.databinding.ViewCommentBinding
import diff.DiffableItem
import com.aldevia.fori.common.views.listener.setPressAlpha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.aldevia.fori.common.R as CommonR
import com.aldevia.fori.strings.R as StringsR

class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewCommentBinding.inflate(LayoutInflater.from(context), this)

    var comment: Comment? = null
        set(value) {
            // The ids are compared before `field` is replaced. Re-assigning the same comment after
            // a page has loaded keeps the counter, so the label stays "show more" instead of going
            // back to the remaining count.
            if (field?.id != value?.id) {
                pageIndex = 1
            }
            field = value
            value?.let { comment ->
                binding.tvReport.visibility =
                    if (comment.user.sid != getUserSid()) View.VISIBLE else View.GONE
                binding.ivAvatar.loadAvatar(comment.user.avatar)
                binding.userTagView.setFullTags(
                    comment.user.nickname,
                    false, false, false, false, false, false,
                    comment.user.realName
                )
                binding.tvComment.text = comment.content
                binding.tvLike.text = "${comment.likes}"
                binding.ivLike.setImageResource(
                    if (comment.liked) CommonR.mipmap.ic_liked else CommonR.mipmap.ic_like
                )
                binding.tvTime.text = TimeUtils.millis2String(comment.timestamp, "yyyy/MM/dd HH:mm")
                // `pageIndex` rises above 1 only after a full page has been fetched. Before that,
                // the label shows the number of replies not yet loaded, for example 12 replies
                // with 3 preloaded gives "9".
                if (pageIndex > 1) {
                    binding.tvExpandReply.text = StringUtils.getString(StringsR.string.comment_show_more)
                } else {
                    binding.tvExpandReply.text = StringUtils.getString(
                        StringsR.string.comment_reply_expand,
                        "${comment.commentNum - (comment.comments ?: listOf<Comment>()).size}"
                    )
                }
                // The expand row stays visible while the loaded reply count differs from
                // `commentNum`. With 12 against 3 it shows; with 3 against 3 it is hidden.
                binding.lcExpand.visibility =
                    if (comment.commentNum != (comment.comments ?: listOf<Comment>()).size.toLong()) View.VISIBLE else View.GONE

                binding.rvSecondComment.visibility =
                    if ((comment.comments ?: listOf<Comment>()).isNullOrEmpty()) View.GONE else View.VISIBLE
                if ((comment.comments ?: listOf<Comment>()).isNotEmpty()) {
                    adapter.submitList((comment.comments ?: listOf<Comment>()), true)
                }
            }
        }

    private val adapter: MultiTypeListAdapter<DiffableItem> =
        MultiTypeListAdapter<DiffableItem>(
            diffCallback = CommentDiffCallback()
        )
    /**
     * Updates only the counter text. It neither reads nor changes `comment`.
     */
    var likes: Long = 0
        set(value) {
            field = value
            binding.tvLike.text = value.toString()
        }
    /**
     * Swaps only the like icon. It does not touch `comment` or `likes`.
     */
    var liked: Boolean = false
        set(value) {
            field = value
            binding.ivLike.setImageResource(
                if (liked) CommonR.mipmap.ic_liked else CommonR.mipmap.ic_like
            )
        }
    init {
        // Nested scrolling is off, so the reply list moves with the enclosing scroll instead of
        // scrolling on its own.
        binding.rvSecondComment.run {
            isNestedScrollingEnabled = false
            adapter = this@CommentView.adapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.lcExpand.setPressAlpha()
        binding.lcExpand.setOnFastLimitClickListener(200L) {
            requestMoreComments()
        }
        // Each click handler reads `comment` when the click happens, so it acts on whichever
        // comment is bound at that moment.
        binding.tvReply.setPressAlpha()
        binding.tvReply.setOnFastLimitClickListener(200L) {
            reply(comment)
        }
        binding.ivLike.setPressAlpha()
        binding.ivLike.setOnFastLimitClickListener(200L) {
            like(comment)
        }
        binding.tvReport.setPressAlpha()
        binding.tvReport.setOnFastLimitClickListener(200L) {
            reportComment(comment)
        }
        binding.ivAvatar.setOnFastLimitClickListener(200L) {
            comment?.let {
                RouteHelper.openProfile(it.user.sid.longOrZero())
            }
        }
        binding.userTagView.setOnFastLimitClickListener(200L) {
            comment?.let {
                RouteHelper.openProfile(it.user.sid.longOrZero())
            }
        }
        // Reply rows pass their adapter position with a like. Their reports go to the same
        // `reportComment` callback as the top comment.
        adapter.register(Comment::class.java, SecondCommentDelegate(
            like = { position, comment ->
                secondCommentLike(position, comment)
            },
            reportComment = {
                reportComment(it)
            }
        ))
        // Handles the `CommentLoading` row that `requestMoreComments` appends.
        adapter.register(CommentLoading::class.java, CommentLoadingDelegate())
    }

    var total: Int = 0
        set(value) {
            field = value
            binding.tvAllComment.text = StringUtils.getString(StringsR.string.comment_all, "$value")
        }

    var showAllComment: Boolean = false
        set(value) {
            field = value
            binding.tvAllComment.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Passed to the reply request, so it must be set before the expand row is tapped.
     */
    var activityId: Long = 0L

    /**
     * This is the next page number to request. It starts at 1 and advances only after a full page
     * arrives.
     */
    private var pageIndex: Int = 1

    var like: (Comment?) -> Unit = {}
    var secondCommentLike: (position: Int, Comment) -> Unit = { _, _ -> }
    var reply: (Comment?) -> Unit = {}
    var loadMoreCallback: (Comment?) -> Unit = {}
    var reportComment: (Comment?) -> Unit = {}

    private fun requestMoreComments() {
        val newList = ArrayList<DiffableItem>()
        newList.addAll(comment?.comments ?: listOf())
        // The current replies plus a loading row are shown at once, while the request is still
        // running.
        newList.add(CommentLoading(isError = false, isLoading = true))
        adapter.submitList(newList)
        // The id is captured before the background call. A result that arrives after the view has
        // been bound to another comment is dropped at the id check below.
        val requestedId = comment?.id
        // On failure the replies are resubmitted without the loading row and a failure text is
        // shown. `pageIndex` is unchanged, so the next tap asks for the same page again.
        launchCatchGlobal(Dispatchers.IO, onError = {
            val newList2 = ArrayList<DiffableItem>()
            newList2.addAll(comment?.comments ?: listOf())
            adapter.submitList(newList2)
            binding.tvExpandReply.text = StringUtils.getString(StringsR.string.comment_load_more_fail)
        }) {
            // Pages are requested 20 at a time, and the `pageIndex` page is the one asked for.
            val newListResult = ApiRepository.getSecondComment(
                activityId = activityId,
                commentId = requestedId.longOrZero(),
                pageNum = pageIndex,
                pageSize = 20
            )
            withContext(Dispatchers.Main) {
                if (comment?.id != requestedId) return@withContext
                val newList1 = ArrayList<Comment>()
                // The first page replaces the preloaded replies, later pages append to them
                if (pageIndex != 1) {
                    newList1.addAll(comment?.comments ?: listOf())
                }
                newList1.addAll(newListResult.list)
                // The result is stored on the comment itself. Rebinding then shows these replies,
                // and the count check in the setter compares against the new size.
                comment?.comments = newList1
                adapter.submitList(newList1)
                loadMoreCallback(comment)
                // A page shorter than 20 is taken as the last one. For 45 replies, pages of 20, 20
                // and 5 arrive, and the expand row hides after the third.
                if (newListResult.list.size < 20) {
                    binding.lcExpand.setGone()
                } else {
                    binding.tvExpandReply.text = StringUtils.getString(StringsR.string.comment_show_more)
                    pageIndex++
                }
            }
        }
    }
}
