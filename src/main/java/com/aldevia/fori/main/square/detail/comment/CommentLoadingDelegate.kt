/*
 * Binds the comment list footer, which shows a spinner while loading, a retry button on error, or
 * an empty-list text when neither flag is set. The two flags set spinner and retry visibility
 * first, then a final branch settles the empty text.
 */
package com.aldevia.fori.main.square.detail.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.home.databinding.ItemCommentLoadingBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class CommentLoadingDelegate(
    private val isSecondComment: Boolean = true,
    private val retry: () -> Unit = {}
) : ItemViewDelegate<CommentLoading, BindingViewHolder<ItemCommentLoadingBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommentLoadingBinding>,
        item: CommentLoading
    ) {
        holder.binding.progress.isVisible = item.isLoading
        holder.binding.tvRetry.isVisible = item.isError
        // Top-level lists get 60dp of padding above and below; second-level lists keep the
        // layout's own padding.
        if (!isSecondComment) {
            holder.binding.root.updatePadding(
                0,
                60.dpToPx(),
                0,
                60.dpToPx()
            )
        }
        holder.binding.tvRetry.setPressAlpha()
        // The listener is replaced on each bind, so every click reaches this delegate's retry
        // lambda through onFastClick.
        holder.binding.tvRetry.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                retry()
            }
        })

        // With isError true and isLoading false, the spinner is hidden, retry is shown and the
        // empty text is hidden; with both flags false, only the empty text shows.
        if (item.isError || item.isLoading) {
            holder.binding.tvEmpty.setGone()
        } else {
            holder.binding.tvEmpty.setVisible()
            holder.binding.progress.setGone()
            holder.binding.tvRetry.setGone()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemCommentLoadingBinding> {
        return BindingViewHolder(
            ItemCommentLoadingBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
