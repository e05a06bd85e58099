/*
 * Shows a paged list of comments, lets the user reply to a chosen comment from a bottom input bar,
 * and opens a post's detail screen. The reply callback registered in initView stores postId and
 * commentId on the view model, clears the input, and shows the bar and keyboard. The send button
 * then passes only the input text to sendComment. Refresh and load-more both call getComments, and
 * loadingMore records which one ran so the comments observer can pass it to updateState and decide
 * whether to scroll to the top. The reply bar is hidden on every list result, after a successful
 * send, and on resume.
 */
package com.aldevia.fori.message.comment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.applyAvatarStyle
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.CommentUserInfo
import com.aldevia.fori.home.databinding.FragmentCommentBinding
import com.aldevia.fori.message.CommentDiffCallback
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class CommentFragment : BaseViewModelFragment<FragmentCommentBinding, CommentViewModel>() {

    private val adapter = MultiTypeListAdapter<CommentUserInfo>(CommentDiffCallback())

    /**
     * 是否加载更多
     */
    private var loadingMore: Boolean = false

    /**
     * Sends the current input as is; any reply target is whatever postId and commentId the reply
     * callback last left on viewModel.
     */
    class SendClickListener(delay: Long, private val fragment: CommentFragment) :
        FastClickListener(delay) {
        override fun onFastClick(v: View) {
            fragment.viewModel.sendComment(fragment.binding.editComment.text.toString())
        }
    }

    override fun initData() {
        // Passes true, as pull-to-refresh does, so the first load behaves as a refresh.
        viewModel.getComments(true)
    }

    override fun initListener() {
        binding.tvSend.setPressAlpha()
        binding.tvSend.setOnClickListener(SendClickListener(200, this))
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button is hidden while the input is empty, so an empty comment can't be
                // sent through it.
                binding.tvSend.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyInsets)
        binding.ivEditAvatar.applyAvatarStyle()
        binding.ivEditAvatar.loadAvatar(getAvatarOrDefault())
        // The first callback opens a reply to the given post and comment; the second loads the
        // detail for an id, which reaches the activity observer.
        adapter.register(
            CommentUserInfo::class.java, CommentUserDelegate(
                { postId, commentId ->
                    viewModel.postId = postId
                    viewModel.commentId = commentId
                    // Clears text typed for an earlier reply target.
                    binding.editComment.setText("")
                    binding.clBottom.visibility = View.VISIBLE
                    // 弹出键盘
                    KeyboardUtils.showSoftInput(binding.editComment)
                },
                { id -> viewModel.getDetail(id) },
            )
        )
        // The first lambda handles refresh and the second handles load-more.
        binding.commonRecyclerView.setupRecyclerView(adapter, {
            loadingMore = false
            viewModel.getComments(true)
        }, {
            loadingMore = true
            viewModel.getComments(false)
        })
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.comments.observe(this) { (comments, success) ->
            binding.clBottom.visibility = View.GONE
            binding.commonRecyclerView.run {
                val isError = !success
                // Both values are captured now because the submitList callback runs later, when
                // loadingMore may already have changed.
                val isLoadMore = loadingMore
                (listAdapter as? MultiTypeListAdapter<CommentUserInfo>)?.submitList(comments, true) {
                    // 数据全部更新完毕后再执行滑动操作
                    if (!isLoadMore && !isError && comments.isNotEmpty()) {
                        // Only a successful refresh that returned items jumps to the top;
                        // load-more keeps the scroll position.
                        recyclerView.scrollToPosition(0)
                        (this.recyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(0, 0)
                    }
                }
                updateState(
                    isError,
                    comments.size,
                    isLoadMore,
                    viewModel.hasMore
                )
            }
        }
        // The !! throws if null is posted to activity.
        viewModel.activity.observe(this) { RouteHelper.openSquareDetail(it!!) }
        viewModel.sendResult.observe(this){ (success, _) ->
            if(success){
                showToast(this@CommentFragment.getString(R.string.comment_send_success))
                binding.editComment.setText("")
                KeyboardUtils.hideSoftInput(binding.editComment)
                binding.clBottom.visibility = View.GONE
            }else{
                showToast(this@CommentFragment.getString(R.string.net_work_error))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen never leaves a half-open reply bar.
        binding.clBottom.visibility = View.GONE
    }

    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom window inset, which includes the soft keyboard when it is shown, keeps the
        // input bar above it; consuming the insets stops child views from applying them again.
        view.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
        return insets.consumeSystemWindowInsets()
    }
}
