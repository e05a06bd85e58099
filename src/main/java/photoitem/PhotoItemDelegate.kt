/*
 * Sizes each photo cell from the width given at construction and loads its URL into the image. A
 * throttled tap passes the tapped position and every URL in the adapter to showImages.
 */
package photoitem

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.databinding.ItemUserPhotoDelegateBinding
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.ktx.showImages
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.BindingViewHolder

/**
 * One photo of a post's photo grid, three to a row of [space] pixels; a tap opens all the photos
 * of the grid at this one.
 */
class PhotoItemDelegate(private val space: Int) :
    ItemViewDelegate<String, BindingViewHolder<ItemUserPhotoDelegateBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemUserPhotoDelegateBinding> =
        BindingViewHolder(ItemUserPhotoDelegateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemUserPhotoDelegateBinding>, item: String) {
        // Integer division: a space of 1000 px gives 333 px cells, dropping the remainder.
        val size = space / 3
        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
            width = size
            height = size
        }
        // Only the image height is set here; its width follows its own layout params.
        holder.binding.ivPhoto.layoutParams = holder.binding.ivPhoto.layoutParams.apply {
            height = size
        }
        holder.binding.ivPhoto.loadImage(item)
        // The 200 ms limit drops repeat taps; position and URLs are read at tap time, so they
        // match the current list.
        holder.binding.root.setOnFastLimitClickListener(200L) {
            (holder.itemView.context as? Activity)?.showImages(holder.bindingAdapterPosition, adapterItems.map { it.toString() })
        }
    }
}
