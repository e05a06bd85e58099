/*
 * Turns one SystemMessage into a list row. onCreateViewHolder inflates LayoutSystemMessageBinding
 * into a BindingViewHolder, and onBindViewHolder copies the item's title, content and notifyTime
 * into the row's three text views.
 */
package com.aldevia.fori.system

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.SystemMessage
import com.aldevia.fori.home.databinding.LayoutSystemMessageBinding

class SystemMessageDelegate(val btnClick: (Long) -> Unit) :
    ItemViewDelegate<SystemMessage, BindingViewHolder<LayoutSystemMessageBinding>>() {

    companion object {
        /**
         * Computed once, when the companion is first loaded: screen width minus 110 dp in pixels,
         * e.g. 1080 px minus 330 px at 3x density gives 750.
         */
        val itemWidth = ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(110)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<LayoutSystemMessageBinding>,
        item: SystemMessage
    ) {
        holder.binding.publishContent.text = item.content
        holder.binding.notifyTime.text = item.notifyTime
        holder.binding.title.text = item.title
    }

    /**
     * attachToParent is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<LayoutSystemMessageBinding> =
        BindingViewHolder(
            LayoutSystemMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        )


}
