/*
 * Renders each Sku as a wallet product card, sized so three fit in a row. The full bind sets text,
 * position-based artwork and selection styling, and wires the click callback. The payload bind
 * reads the Bundle built by ProductDiffCallback.getChangePayload and restyles only the selection,
 * so flipping select does not redo the whole card. Clicks pass the holder's current adapter
 * position and the Sku to the select lambda given to the constructor.
 */
package com.aldevia.fori.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemWalletProductBinding

class WalletDelegate(private val select: (Int, Sku) -> Unit) :
    ItemViewDelegate<Sku, BindingViewHolder<ItemWalletProductBinding>>() {
    /**
     * itemWidth is computed once, when the companion is first initialized, from the screen width
     * at that moment; if 54dp converts to 162px on a 1080px-wide screen, each card is (1080 - 162)
     * / 3 = 306px.
     */
    companion object {
        // Three products per row, 54dp of horizontal spacing in total
        val itemWidth: Int = (ScreenUtils.getScreenWidth() - dpToPx(Utils.getApp(), 54)) / 3
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemWalletProductBinding>, item: Sku) {
        // The width is set on every bind. RecyclerView.LayoutParams extends MarginLayoutParams, so
        // the cast inside updateLayoutParams holds for items in a RecyclerView.
        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = itemWidth
        }

        holder.binding.run {
            tvCoins.text = "${item.value} 钻石"
            tvPrice.text = "¥${item.price}"
            // Artwork follows the row's position, not the Sku: positions 3 to 5 add the discount
            // label and a gift image, and any position past 5 reuses the first icon. Each branch
            // sets both visibility flags because recycled holders keep the previous item's state.
            when (holder.layoutPosition) {
                0 -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_one)
                    tvDiscount.isVisible = false
                    ivGiftDiamond.isVisible = false
                }

                1 -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_two)
                    tvDiscount.isVisible = false
                    ivGiftDiamond.isVisible = false
                }

                2 -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_three)
                    tvDiscount.isVisible = false
                    ivGiftDiamond.isVisible = false
                }

                3 -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_four)
                    tvDiscount.isVisible = true
                    ivGiftDiamond.isVisible = true
                    ivGiftDiamond.setImageResource(R.mipmap.ic_wallet_gift_diamonds_680)
                }

                4 -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_five)
                    tvDiscount.isVisible = true
                    ivGiftDiamond.isVisible = true
                    ivGiftDiamond.setImageResource(R.mipmap.ic_wallet_gift_diamonds_980)
                }

                5 -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_six)
                    tvDiscount.isVisible = true
                    ivGiftDiamond.isVisible = true
                    ivGiftDiamond.setImageResource(R.mipmap.ic_wallet_gift_diamonds_1680)
                }

                else -> {
                    ivDiamond.setImageResource(R.mipmap.ic_wallet_diamond_one)
                    tvDiscount.isVisible = false
                    ivGiftDiamond.isVisible = false
                }
            }
            // Selection styling covers the card background, the price strip and both text colours.
            // The payload bind repeats these four choices, so a change here must be mirrored
            // there.
            root.setBackgroundResource(if (item.select) R.drawable.bg_wallet_product_select else R.drawable.bg_f6f7f8_r12)
            tvPrice.setBackgroundResource(if (item.select) R.drawable.bg_wallet_product_bottom_select else R.drawable.bg_f0f2f5_bottom_r12)

            tvPrice.setTextColor(
                ColorUtils.getColor(
                    if (item.select) com.aldevia.fori.core.R.color.white else com.aldevia.fori.core.R.color.color_1F2A32
                )
            )
            tvCoins.setTextColor(
                ColorUtils.getColor(
                    if (item.select) com.aldevia.fori.core.R.color.theme else com.aldevia.fori.core.R.color.color_A6A9B6
                )
            )
            // bindingAdapterPosition is read inside the lambda, at click time, so it follows moves
            // made after this bind. It can be RecyclerView.NO_POSITION (-1) while an adapter
            // update is pending.
            root.setOnFastLimitClickListener(200L) {
                select(
                    holder.bindingAdapterPosition,
                    item
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemWalletProductBinding>,
        item: Sku,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full rebind. Otherwise only the first payload is read, and a
        // non-Bundle payload or a Bundle without the select key leaves the card unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
        } else if (payloads[0] is Bundle) {
            (payloads[0] as Bundle).run {
                if (containsKey("select")) {
                    val select = getBoolean("select")

                    holder.binding.root.setBackgroundResource(if (select) R.drawable.bg_wallet_product_select else R.drawable.bg_f6f7f8_r12)
                    holder.binding.tvPrice.setBackgroundResource(if (select) R.drawable.bg_wallet_product_bottom_select else R.drawable.bg_f0f2f5_bottom_r12)
                    holder.binding.tvPrice.setTextColor(
                        ColorUtils.getColor(
                            if (select) com.aldevia.fori.core.R.color.white else com.aldevia.fori.core.R.color.color_1F2A32
                        )
                    )
                    holder.binding.tvCoins.setTextColor(
                        ColorUtils.getColor(
                            if (select) com.aldevia.fori.core.R.color.theme else com.aldevia.fori.core.R.color.color_A6A9B6
                        )
                    )
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself. Passing parent gives
     * the root the layout params that the width update in the full bind depends on.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ) = BindingViewHolder(ItemWalletProductBinding.inflate(LayoutInflater.from(context), parent, false))

}
