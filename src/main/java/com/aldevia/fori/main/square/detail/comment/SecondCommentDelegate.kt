/*
 * Binds second-level reply rows in a multitype list, handing the reply and the report and like
 * callbacks to the row's root view. A full bind sets all three; a payload bind patches only the
 * liked flag and like count from a Bundle.
 */
package com.aldevia.fori.main.square.detail.comment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Comment
import com.aldevia.fori.home.databinding.ItemSecondCommentBinding

class SecondCommentDelegate(
    private val like: (Int, Comment) -> Unit,
    private val reportComment: (Comment?) -> Unit
) :
    ItemViewDelegate<Comment, BindingViewHolder<ItemSecondCommentBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSecondCommentBinding>,
        item: Comment
    ) {
        holder.binding.root.comment = item
        holder.binding.root.reportComment = reportComment
        // The position is read when the like fires, so the caller gets the row's current position
        // even if rows have moved since binding.
        holder.binding.root.like = { like(holder.bindingAdapterPosition, item) }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSecondCommentBinding>,
        item: Comment,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, item, payloads)
        // An empty payload list means a full bind; only the first payload is read, and a
        // non-Bundle payload changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
        } else if (payloads[0] is Bundle) {

            val payLoad = payloads[0] as Bundle
            // Each key is applied only if present, so a Bundle carrying only "likes" keeps the
            // current liked state.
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
    ): BindingViewHolder<ItemSecondCommentBinding> {
        return BindingViewHolder(
            ItemSecondCommentBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
