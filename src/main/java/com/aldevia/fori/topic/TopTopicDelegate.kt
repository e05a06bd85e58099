/*
 * Renders a topic as a card whose margins, background and click handling depend on its adapter
 * position. The first card gets a 16dp start margin and later cards 8dp. Only the last card gets a
 * 16dp end margin. Backgrounds rotate through five images by position, and a tap passes the topic
 * to the selectClick callback given by the owner.
 */
package com.aldevia.fori.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemTopTopicBinding
import com.aldevia.fori.common.views.listener.FastClickListener

class TopTopicDelegate(
    private val selectClick:(Topic)-> Unit,
): ItemViewDelegate<Topic, BindingViewHolder<ItemTopTopicBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemTopTopicBinding>, item: Topic) {
        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
            // The cast needs the parent to supply MarginLayoutParams, and any other layout params
            // type throws ClassCastException here.
            this as ViewGroup.MarginLayoutParams

            marginStart = dpToPx(Utils.getApp(), if (holder.bindingAdapterPosition == 0) 16f else 8f)
            // With 4 items, position 3 gets a 16dp end margin and positions 0 to 2 get 0.
            marginEnd = if (holder.bindingAdapterPosition == holder.bindingAdapter?.itemCount.intOrZero() - 1) dpToPx(Utils.getApp(), 16f) else 0
        }

        holder.binding.tvName.text = "# ${item.name}"
        holder.binding.root.setOnClickListener( TopicClickListener(delegate = this, topic =  item ))
        // Position 7 gives 7 % 5 = 2 and so uses bg_topic_3, and the pattern repeats every five
        // cards.
        holder.binding.ivBg.setImageResource(when (holder.bindingAdapterPosition % 5) {
            0 -> R.mipmap.bg_topic_1
            1 -> R.mipmap.bg_topic_2
            2 -> R.mipmap.bg_topic_3
            3 -> R.mipmap.bg_topic_4
            else -> R.mipmap.bg_topic_5
        })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
    ): BindingViewHolder<ItemTopTopicBinding> {
        return BindingViewHolder(ItemTopTopicBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false))
    }

    /**
     * Keeps the delegate and topic, passes 200 to FastClickListener as its delay, and forwards the
     * topic from onFastClick.
     */
    private class TopicClickListener(delay:Long =200, private val delegate: TopTopicDelegate, private val topic: Topic): FastClickListener(delay) {
        override fun onFastClick(v: View) {
            delegate.selectClick.invoke(topic)
        }
    }

}
