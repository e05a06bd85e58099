/*
 * Binds one Album into a square cell of the upload photo grid. Each cell loads the album image, or
 * the add icon when img is empty. Taps on the cell go to the click callback and taps on its close
 * icon go to the delete callback, each given the album and its adapter position.
 */
package com.aldevia.fori.publish.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import com.aldevia.fori.common.views.listener.FastClickListener
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemUploadPhotoBinding

class ItemUploadDelegate(private val click: (Album: Album, position: Int) -> Unit, private val delete: (Album: Album, position: Int) -> Unit
) : ItemViewDelegate<Album, BindingViewHolder<ItemUploadPhotoBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemUploadPhotoBinding> =
        BindingViewHolder(ItemUploadPhotoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemUploadPhotoBinding>,
        item: Album
    ) {
        // Resizes the cell to an itemWidth square on every bind, and the cast expects the root's
        // layout params to be MarginLayoutParams.
        holder.binding.root.layoutParams =
            (holder.binding.root.layoutParams as MarginLayoutParams).apply {
                height = itemWidth
                width = itemWidth
            }

        //加载图片，为空时显示添加图标
        holder.binding.ivImage.loadImage(item.img.ifEmpty {
            R.mipmap.ic_add
        })

        holder.binding.root.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // The position is read at tap time rather than at bind time, so it follows later
                // inserts and removals.
                click.invoke(item, holder.bindingAdapterPosition)
            }
        })

        holder.binding.ivClose.apply {
            // The add slot has no image, so it shows no delete button.
            isVisible = item.img.isNotEmpty()
            setOnClickListener(object : FastClickListener(200) {
                override fun onFastClick(v: View) {
                    delete.invoke(item, holder.bindingAdapterPosition)
                }
            })
        }
    }

    /**
     * itemWidth is computed once, when this companion is first used. For example, a 1080 px screen
     * at 3x density gives (1080 − 450) / 3 = 210 px.
     */
    companion object {
        // 屏幕宽度减去 150dp 后三等分
        val itemWidth = (ScreenUtils.getScreenWidth() - dpToPx(Utils.getApp(), 150)) / 3
    }
}
