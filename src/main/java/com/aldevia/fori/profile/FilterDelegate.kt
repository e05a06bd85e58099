/*
 * A MultiType delegate that draws one filter chip per Filter and reports taps to selectListener
 * with the adapter position and the item. Each chip gets a fixed width so that four fit across the
 * screen. Its text colour, background and, for the two gender labels, an icon all follow
 * item.select.
 */
package com.aldevia.fori.profile

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Filter
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemFilterBinding

class FilterDelegate(private val selectListener: (Int, Filter)->Unit): ItemViewDelegate<Filter, BindingViewHolder<ItemFilterBinding>>() {
    /**
     * Evaluated once, from the screen width at first use. For example, on a 1080px screen at
     * density 3, 55dp is 165px, so each chip is (1080 - 165) / 4 = 228px wide.
     */
    companion object{
        // Four items share the width left after a 55dp margin.
        val itemWidth =
            (ScreenUtils.getScreenWidth()
                .minus(dpToPx(Utils.getApp(),55))/4)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFilterBinding>,
        item: Filter
    ) {
        val cl = holder.binding.cl
        // The width is reassigned on every bind because recycled holders may come from any row.
        val params = cl.layoutParams as ViewGroup.MarginLayoutParams
        params.width = itemWidth
        cl.layoutParams = params
        // The icon is shown only for the two gender labels. For any other name a female drawable
        // is still set, but it stays hidden.
        val isGender = item.name == "男" || item.name == "女"
        holder.binding.icon.isVisible = isGender
        holder.binding.icon.setImageResource(if (item.name == "男") {
            if (item.select) R.drawable.ic_ffffff_male else R.drawable.ic_1f2a32_male
        }else {
            if (item.select) R.drawable.ic_ffffff_female else R.drawable.ic_1f2a32_female
        })
        holder.binding.name.text = item.name
        holder.binding.name.setTextColor(holder.binding.name.getColor(if (item.select) com.aldevia.fori.core.R.color.white else com.aldevia.fori.core.R.color.color_1F2A32))
        holder.binding.cl.setBackgroundResource(if (item.select) R.drawable.bg_filter_select else R.drawable.bg_filter_unselect)
        holder.binding.root.setOnFastLimitClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after items move.
            selectListener(holder.bindingAdapterPosition, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemFilterBinding> {
        return BindingViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
