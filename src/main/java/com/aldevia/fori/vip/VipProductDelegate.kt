/*
 * Binds a Sku as a product card in the same way as the formal variant. Each card is one third of
 * the usable screen wide, its colors and background are chosen by the "vip" title prefix and by
 * item.select, and its price line is worded by position. Taps are throttled and passed to select
 * with the adapter position, and item.select is only read here.
 */
package com.aldevia.fori.vip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.R
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.home.databinding.ItemVipProductBinding
import com.aldevia.fori.profile.ProfileColorHelper

class VipProductDelegate(private val select: (Int, Sku) -> Unit) :
    ItemViewDelegate<Sku, BindingViewHolder<ItemVipProductBinding>>() {

    companion object {
        /**
         * Evaluated once, on first use, as (screen width − 52dp) / 3 in integer math; a 1080 px
         * screen where dpToPx(52) gives 156 yields 308 px per card.
         */
        val itemWidth =
            (ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(52)) / 3
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemVipProductBinding>, item: Sku
    ) {
        val layoutParams = holder.binding.cl.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = itemWidth
        holder.binding.cl.layoutParams = layoutParams
        // Only layout position 0 shows the discount tag, and GONE elsewhere removes the tag's
        // space.
        holder.binding.tvDiscount.visibility =
            if (holder.layoutPosition == 0) View.VISIBLE else View.GONE

        if (item.title.startsWith("vip")) {
            // Each call's result is cast to ItemVipProductBinding to reach the next view, coloring
            // tvName, tvAmount, tvOriginalPrice and tvInstantPrice in order, and the last result
            // supplies cl; only the background depends on item.select.
            val tvAmount = (ProfileColorHelper.applyTextColor(
                R.color.color_AC7531, holder.binding.tvName, holder
            ) as ItemVipProductBinding).tvAmount
            val tvOriginalPrice = (ProfileColorHelper.applyTextColor(
                R.color.color_8B4B08, tvAmount, holder
            ) as ItemVipProductBinding).tvOriginalPrice
            val tvInstantPrice = (ProfileColorHelper.applyTextColor(
                R.color.color_80AC7531, tvOriginalPrice, holder
            ) as ItemVipProductBinding).tvInstantPrice
            (ProfileColorHelper.applyTextColor(
                R.color.color_80AC7531, tvInstantPrice, holder
            ) as ItemVipProductBinding)
                .cl.setBackgroundResource(
                    if (item.select) com.aldevia.fori.home.R.drawable.bg_vip_product_select
                    else com.aldevia.fori.home.R.drawable.bg_vip_product_unselect
                )
        } else {
            // Non-vip cards use fixed colors whatever the selection, and only the svip background
            // follows item.select.
            val tvAmount = (ProfileColorHelper.applyTextColor(
                R.color.color_5D5850, holder.binding.tvName, holder
            ) as ItemVipProductBinding).tvAmount
            val tvOriginalPrice = (ProfileColorHelper.applyTextColor(
                R.color.color_413B32, tvAmount, holder
            ) as ItemVipProductBinding).tvOriginalPrice
            val tvInstantPrice = (ProfileColorHelper.applyTextColor(
                R.color.color_805D5850, tvOriginalPrice, holder
            ) as ItemVipProductBinding).tvInstantPrice
            (ProfileColorHelper.applyTextColor(
                R.color.color_805D5850, tvInstantPrice, holder
            ) as ItemVipProductBinding)
                .cl.setBackgroundResource(
                    if (item.select) com.aldevia.fori.home.R.drawable.bg_svip_product_select
                    else com.aldevia.fori.home.R.drawable.bg_svip_product_unselect
                )
        }
        // 第一项按 12 个月折算月价，第二项按 4 个月折算，其余显示立减金额
        holder.binding.tvInstantPrice.text = when (holder.layoutPosition) {
            // For example, a price of 298.0 gives 24.833…, shown as 24.83/月.
            0 -> {
                "${String.format("%.2f", item.price / 12)}/月"
            }
            // For example, a price of 98.0 gives 24.5, shown as 24.50/月.
            1 -> {
                "${String.format("%.2f", item.price / 4)}/月"
            }
            else -> {
                "立减${item.originalPrice - item.price}元"
            }
        }
        holder.binding.tvName.text = item.title
        SpanUtils.with(holder.binding.tvAmount).append("￥").setFontSize(16, true)
            .append(item.price.toString()).setFontSize(28, true).create()
        holder.binding.tvOriginalPrice.text = "￥${item.originalPrice}"
        // The assignment replaces all existing paint flags with strike-through and anti-aliasing
        // only.
        holder.binding.tvOriginalPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        holder.binding.root.setOnFastLimitClickListener(200) {
            // The position is read at tap time, so it reflects moves since binding and is
            // RecyclerView.NO_POSITION once the item has been removed.
            select(holder.bindingAdapterPosition, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup
    ): BindingViewHolder<ItemVipProductBinding> {
        return BindingViewHolder(
            ItemVipProductBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
