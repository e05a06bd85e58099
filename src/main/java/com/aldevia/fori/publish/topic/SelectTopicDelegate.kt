/*
 * Binds one Topic into a list item. The name is the text, isSelect picks both the background and
 * the text color, and a tap hands the bound item to the click lambda given at construction.
 */
package com.aldevia.fori.publish.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemSelectTopicBinding
import com.aldevia.fori.profile.ProfileColorHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class SelectTopicDelegate(private val click: (Topic) -> Unit) :
    ItemViewDelegate<Topic, BindingViewHolder<ItemSelectTopicBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSelectTopicBinding>, item: Topic
    ) {
        // The root view of the item layout is itself the text view, so its text is set directly.
        holder.binding.root.text = item.name
        // Selected items get the bg_05cdcd_r100 background and the theme text color; the others
        // get bg_f0f2f5_r100 and color_A6A9B6.
        holder.binding.root
            .setBackgroundResource(if (item.isSelect) R.drawable.bg_05cdcd_r100 else R.drawable.bg_f0f2f5_r100)
        // 按选中状态设置文字颜色
        (ProfileColorHelper.applyTextColor(
            if (item.isSelect) com.aldevia.fori.core.R.color.theme else com.aldevia.fori.core.R.color.color_A6A9B6,
            holder.binding.root, holder
        ) as ItemSelectTopicBinding).root.setOnClickListener(object : FastClickListener(200L) {
            // Each bind installs a new listener that captures this item, so a recycled holder
            // reports only the item most recently bound to it.
            override fun onFastClick(v: View) {
                click.invoke(item)
            }
        })
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup
    ): BindingViewHolder<ItemSelectTopicBinding> {
        val inflater = LayoutInflater.from(context)
        return BindingViewHolder(ItemSelectTopicBinding.inflate(inflater, parent, false))
    }

}
