/*
 * Binds Topic items in a MultiType list. Each row shows the topic name after "# " and its count,
 * and tapping the row passes that row's Topic to the selectClick callback given at construction.
 */
package com.aldevia.fori.publish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ItemTopicBinding
import com.aldevia.fori.common.views.listener.FastClickListener

class TopicDelegate(private val selectClick: (Topic)->Unit) : ItemViewDelegate<Topic, BindingViewHolder<ItemTopicBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemTopicBinding> =
        BindingViewHolder(ItemTopicBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemTopicBinding>, item: Topic) {
        holder.binding.apply {
            tvTopic.text = "# ${item.name}"
            // A num of 5 shows as "5个动态".
            tvNum.text = "${item.num}个动态"
        }
        // A fresh listener is attached on every bind, so a recycled row reports the topic it shows
        // now, not one bound earlier.
        holder.binding.root.setOnClickListener(TopicClickListener(200, this, item))
    }

    class TopicClickListener(delay: Long, private val delegate: TopicDelegate, private val topic: Topic) :
        FastClickListener(delay) {
        override fun onFastClick(v: View) {
            delegate.selectClick(topic)
        }
    }
}
