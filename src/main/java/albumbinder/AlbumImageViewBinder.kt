package albumbinder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldevia.fori.common.databinding.ItemUserPhotoDelegateBinding
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.ktx.showImages
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewDelegate

/**
 * One album photo (a square of 80dp) in a horizontal album strip; a tap opens all the strip's
 * photos in the viewer of [activity], at the tapped one.
 */
class AlbumImageViewBinder(private val activity: Activity) :
    ItemViewDelegate<String, BindingViewHolder<ItemUserPhotoDelegateBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemUserPhotoDelegateBinding> =
        BindingViewHolder(ItemUserPhotoDelegateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemUserPhotoDelegateBinding>, item: String) {
        val size = holder.binding.root.context.dpToPx(80)
        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
            width = size
            height = size
        }
        holder.binding.ivPhoto.layoutParams = holder.binding.ivPhoto.layoutParams.apply {
            height = size
        }
        holder.binding.ivPhoto.loadImage(item)
        holder.binding.root.setOnFastLimitClickListener(200L) {
            activity.showImages(holder.bindingAdapterPosition, adapterItems.map { it.toString() })
        }
    }
}
