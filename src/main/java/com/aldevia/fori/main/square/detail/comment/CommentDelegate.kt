/*
 * Binds top-level comment rows in a multitype list, passing the comment, its total, the activity
 * id and the callbacks onto the row's root view. A payload bind patches only the like state from a
 * Bundle instead of rebinding the whole row.
 */
package com.aldevia.fori.main.square.detail.comment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.user.adapter.SquareComment as CommentItem
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Comment
import com.aldevia.fori.home.databinding.ItemCommentBinding

/**
 * reply and reportComment reach the view unchanged; like, loadMoreCallback and secondCommentLike
 * are wrapped so the caller also gets the row's adapter position.
 */
class CommentDelegate(
    private val activityId: Long,
    private var reply: (Comment?) -> Unit = {},
    private val like: (Int, Comment) -> Unit,
    private val secondCommentLike: (Int, Int, Comment) -> Unit = { _, _, _ -> },
    private val loadMoreCallback: (Int, Comment?) -> Unit = { _, _ -> },
    private val reportComment: (Comment?) -> Unit = { }
) :
    ItemViewDelegate<CommentItem, BindingViewHolder<ItemCommentBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommentBinding>,
        item: CommentItem
    ) {
        holder.binding.root.comment = item.comment
        holder.binding.root.activityId = activityId
        // Only the row at adapter position 1 shows the all-comments control.
        holder.binding.root.showAllComment = holder.bindingAdapterPosition == 1
        holder.binding.root.total = item.comment.total
        holder.binding.root.reply = reply
        holder.binding.root.reportComment = reportComment
        // bindingAdapterPosition is read when the callback fires, not at bind time, so the
        // position stays current after rows above it move.
        holder.binding.root.like = { like(holder.bindingAdapterPosition, item.comment) }
        holder.binding.root.loadMoreCallback = {
            loadMoreCallback(holder.bindingAdapterPosition, it)
        }
        holder.binding.root.secondCommentLike = { i, comment ->
            secondCommentLike(holder.bindingAdapterPosition, i, comment)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommentBinding>,
        item: CommentItem,
        payloads: List<Any>
    ) {

        // Only the first payload is read: an empty list means a full bind, a non-Bundle payload
        // changes nothing, and each of "liked" and "likes" is applied only if present.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
        } else if (payloads[0] is Bundle) {
            val payLoad = payloads[0] as Bundle
            if (payLoad.containsKey("liked")) {
                val like = payLoad.getBoolean("liked")
                holder.binding.root.liked = like
            }
            if (payLoad.containsKey("likes")) {
                val likes = payLoad.getLong("likes")
                holder.binding.root.likes = likes
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemCommentBinding> {
        return BindingViewHolder(
            ItemCommentBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
