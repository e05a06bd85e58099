/*
 * Renders gift tiles in a MultiType list and shows selection with a background and an icon that
 * grows and then shrinks back. Each tile's width is a quarter of the screen width after a margin.
 * A full bind sets the text, image and click handlers. A partial bind, driven by the Bundle
 * payload from GiftDiffCallback, redraws only the selection state. A tap on the tile reports its
 * position and gift through onChoose, and a tap on the send area reports the gift through
 * sendGift. The running AnimatorSet is kept in the icon's tag so a later deselect can cancel it.
 */
package com.aldevia.fori.profile.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemGiftBinding
import com.aldevia.fori.common.views.listener.FastClickListener

class GiftDelegate(
    private val onChoose: (Int, Gift) -> Unit,
    private val sendGift: (Gift) -> Unit,
) :
    ItemViewDelegate<Gift, BindingViewHolder<ItemGiftBinding>>() {
    companion object {
        /**
         * This is computed once, when the companion is first loaded. For example, if 32 dp is 96
         * px on a 1080 px screen, each tile is (1080 - 96) / 4 = 246 px.
         */
        val itemWidth: Int = (ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(32)) / 4

        /**
         * This is the peak scale of the icon pulse: the icon goes from 1.0 to 1.2 and back to 1.0.
         */
        val scaleFactor: Float = 1.2f
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup
    ): BindingViewHolder<ItemGiftBinding> {
        return BindingViewHolder(
            ItemGiftBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemGiftBinding>, item: Gift) {
        holder.binding.root.apply {
            // The width is reapplied on every full bind. The cast assumes the parent supplied
            // margin layout params and throws otherwise.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = itemWidth
            }
        }
        holder.binding.ivGift.loadAvatar(item.icon)
        holder.binding.tvGiftName.text = item.name
        holder.binding.tvCoin.text = "${item.price} 金币"
        holder.binding.tvChooseCoin.text = "${item.price} 金币"
        updateChooseState(holder, item.choose)
        // Listeners are replaced on each full bind so a recycled holder reports the gift it now
        // shows. bindingAdapterPosition may be NO_POSITION if the tile is tapped after it was
        // removed.
        holder.binding.root.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                onChoose(holder.bindingAdapterPosition, item)
            }
        })
        holder.binding.clSendGift.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                sendGift(item)
            }

        })
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGiftBinding>, item: Gift, payloads: List<Any>
    ) {
        // An empty payload list means a full rebind. Only the first payload is read, and a Bundle
        // without the choose key leaves the tile as it is.
        if (payloads.isEmpty()) onBindViewHolder(holder, item)
        else {
            when (val payload = payloads[0]) {
                is Bundle -> {
                    if (payload.containsKey("choose")) updateChooseState(
                        holder, payload.getBoolean(
                            "choose"
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * A selected tile hides its name and price and shows the choose layout and a background. A
     * resource id of 0 clears the background.
     */
    private fun updateChooseState(holder: BindingViewHolder<ItemGiftBinding>, choose: Boolean) {
        holder.binding.lcChoose.isVisible = choose
        holder.binding.tvCoin.isVisible = !choose
        holder.binding.tvGiftName.isVisible = !choose
        holder.binding.root.setBackgroundResource(
            if (choose) R.drawable.bg_send_gift_choose else 0
        )
        if (choose) {
            val scaleXAnimator1 =
                ObjectAnimator.ofFloat(holder.binding.ivGift, "scaleX", 1.0f, scaleFactor)
            val scaleYAnimator1 =
                ObjectAnimator.ofFloat(holder.binding.ivGift, "scaleY", 1.0f, scaleFactor)


            val scaleXAnimator2 =
                ObjectAnimator.ofFloat(holder.binding.ivGift, "scaleX", scaleFactor, 1.0f)
            val scaleYAnimator2 =
                ObjectAnimator.ofFloat(holder.binding.ivGift, "scaleY", scaleFactor, 1.0f)

            val animatorSet = AnimatorSet()
            animatorSet.play(scaleXAnimator1).with(scaleYAnimator1)
            // The shrink pair starts only after the grow pair ends, so the icon swells and then
            // returns to normal size.
            animatorSet.play(scaleXAnimator2).with(scaleYAnimator2).after(scaleXAnimator1)

            // 设置动画时长
            animatorSet.duration = 300

            // The 300 ms duration applies to each child animator, so each phase takes 300 ms and
            // the whole pulse about 600 ms.
            animatorSet.start()
            // The set is kept in the tag so a later deselect, possibly on another bind, can cancel
            // it.
            holder.binding.ivGift.tag = animatorSet
        } else {
            // This cancels a pulse still running from the last selection. The tag is then cleared,
            // so a second deselect finds nothing to cancel.
            val animator = holder.binding.ivGift.tag
            (animator as? AnimatorSet)?.cancel()
            holder.binding.ivGift.clearAnimation()
            holder.binding.ivGift.tag = null
        }
    }
}
