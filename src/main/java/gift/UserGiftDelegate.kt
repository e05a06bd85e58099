/*
 * Binds one UserGift cell for a MultiType list, showing the gift icon, its name and an "x num"
 * count. With fromGiftPage set, each cell gets a fixed width of a third of the usable screen and
 * small margins. Otherwise only the cell at adapter position 0 gets a leading margin.
 */
package gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.home.databinding.ItemUserGiftBinding

class UserGiftDelegate(private val fromGiftPage: Boolean = false) : ItemViewDelegate<UserGift, BindingViewHolder<ItemUserGiftBinding>>() {
    companion object {
        // 屏幕宽度减去边距后三等分
        val itemWidth: Int = (ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(52f)) / 3
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemUserGiftBinding>, item: UserGift) {
        holder.binding.ivGift.loadImage(item.gift.icon)
        holder.binding.tvGiftName.text = item.gift.name
        holder.binding.tvGiftCount.text = "x ${item.num}"
        if (fromGiftPage) {
            holder.binding.root.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.width = itemWidth
                params.topMargin = Utils.getApp().dpToPx(12f)
                params.marginStart = Utils.getApp().dpToPx(5f)
                params.marginEnd = Utils.getApp().dpToPx(5f)
                // Assigning layoutParams back makes the view lay itself out again with the changed
                // width and margins.
                layoutParams = params
            }
        } else {
            holder.binding.root.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The else branch resets marginStart to 0 because holders are recycled. Without
                // it, a holder first bound at position 0 would keep its 16dp margin at other
                // positions.
                if (holder.bindingAdapterPosition == 0) {
                    params.marginStart = Utils.getApp().dpToPx(16f)
                } else {
                    params.marginStart = 0
                }
                layoutParams = params
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemUserGiftBinding> {
        return BindingViewHolder(ItemUserGiftBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
