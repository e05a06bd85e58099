// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served by any registry): the builder calls the app
// makes, showing the pictures for real in a full-screen dialog (a ViewPager2 of Glide-loaded images, opened at the
// clicked position; a tap closes it).
package com.flyjingfish.openimagelib

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.enums.MediaType

class OpenImage private constructor(private val context: Context) {
    private var urls: List<String> = emptyList()
    private var position = 0
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    fun setNoneClickView(): OpenImage = this

    fun setSrcImageViewScaleType(scaleType: ImageView.ScaleType, autoSetScaleType: Boolean): OpenImage {
        this.scaleType = scaleType
        return this
    }

    /**
     * The mediaType is ignored here, so every URL is shown as a still image through Glide;
     * OpenImage plays MediaType.VIDEO entries as videos.
     */
    fun setImageUrlList(list: List<String>, mediaType: MediaType): OpenImage {
        urls = ArrayList(list)
        return this
    }

    fun setClickPosition(clickDataPosition: Int, clickViewPosition: Int): OpenImage {
        position = clickDataPosition
        return this
    }

    fun show() {
        if (urls.isEmpty()) return
        val pager = ViewPager2(context)
        pager.setBackgroundColor(Color.BLACK)
        val d = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val iv = ImageView(parent.context)
                iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                iv.setOnClickListener { d.dismiss() }
                return object : RecyclerView.ViewHolder(iv) {}
            }

            override fun getItemCount(): Int = urls.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val iv = holder.itemView as ImageView
                iv.tag = urls[position]
                Glide.with(iv).load(urls[position]).into(iv)
            }
        }
        pager.setCurrentItem(position.coerceIn(0, urls.size - 1), false)
        d.setContentView(pager)
        d.show()
    }

    companion object {
        @JvmStatic
        fun with(context: Context): OpenImage = OpenImage(context)
    }
}
