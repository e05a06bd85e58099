/*
 * Shows a paged list of comment entries, lets the user reply through a bottom edit bar, and opens
 * an activity's detail. initView registers the row delegate and the refresh and load-more
 * callbacks, which call getAllMessage. initViewObserver routes the view model's comments,
 * userActivity and sendResult back into the list, the router and the edit bar. A reply click
 * stores postId and commentId on the view model before the bar opens, so a later sendComment can
 * use them.
 */
package com.aldevia.fori.message.AllMessage

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.applyAvatarStyle
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.CommentUserInfo
import com.aldevia.fori.home.databinding.FragmentCommentBinding
import com.aldevia.fori.message.CommentDiffCallback
import com.aldevia.fori.message.comment.CommentUserDelegate
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class AllMessageFragment : BaseViewModelFragment<FragmentCommentBinding, AllMessageViewModel>() {

    private val adapter = MultiTypeListAdapter<CommentUserInfo>(CommentDiffCallback())

    /**
     * Only the refresh and load-more callbacks set this. The first load from initData leaves it
     * false, so finish treats that page as a replacement rather than an append.
     */
    private var isLoadMore: Boolean = false

    class SendClickListener(
        interval: Long,
        private val fragment: AllMessageFragment
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            // Sends the raw edit text. The send button is hidden while the text is empty, so empty
            // text does not get here, but whitespace-only text is not filtered.
            fragment.viewModel.sendComment(fragment.binding.editComment.text.toString())
        }
    }

    override fun initData() {
        viewModel.getAllMessage(true)
    }

    override fun initListener() {
        binding.tvSend.setPressAlpha()
        binding.tvSend.setOnClickListener(SendClickListener(200, this))
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Also hides send after setText("") clears the field following a successful send.
                binding.tvSend.isVisible = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun initView() {
        // Pads the root bottom by the system window inset, for example the keyboard height, so the
        // edit bar stays visible. Consuming the insets stops them being applied again further
        // down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            insets.consumeSystemWindowInsets()
        }

        binding.ivEditAvatar.applyAvatarStyle()
        binding.ivEditAvatar.loadImage(getAvatarOrDefault())
        adapter.register(
            CommentUserInfo::class.java,
            CommentUserDelegate(
                replyClick = { postId, commentId ->
                    viewModel.postId = postId
                    viewModel.commentId = commentId
                    //打开评论编辑框
                    binding.editComment.setText("")
                    binding.clBottom.isVisible = true
                    KeyboardUtils.showSoftInput(binding.editComment)
                },
                btnClick = { activityId ->
                    //点击活动
                    viewModel.getDetail(activityId)
                }
            )
        )
        binding.commonRecyclerView.setupRecyclerView(
            adapter,
            {
                //刷新回调
                isLoadMore = false
                viewModel.getAllMessage(true)
            },
            {
                //加载更多回调
                isLoadMore = true
                viewModel.getAllMessage(false)
            }
        )

    }

    override fun LifecycleOwner.initViewObserver() {
        // Every emission hides the reply bar. finish gets success as !error and, through
        // isLoadMore, decides whether to append or replace.
        viewModel.comments.observe(this) { (comments, error) ->
            binding.clBottom.isVisible = false
            binding.commonRecyclerView.finish(
                comments,
                !error,
                isLoadMore,
                viewModel.hasMore
            )
        }
        viewModel.userActivity.observe(this) { activity ->
            RouteHelper.openSquareDetail(activity!!)
        }
        viewModel.sendResult.observe(this) { (send, _) ->
            if (send) {
                // 发送回调
                showToast(
                    getString(
                        R.string.comment_send_success
                    )
                )
                // Clearing the text and hiding the keyboard happen only on success. On failure the
                // typed text stays so the user can try again.
                binding.editComment.setText("")
                KeyboardUtils.hideSoftInput(binding.editComment)
                binding.clBottom.isVisible = false
            } else {
                showToast(getString(R.string.net_work_error))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bar on each resume, so a reply left open before leaving the screen is not
        // shown again.
        binding.clBottom.isVisible = false
    }
}
