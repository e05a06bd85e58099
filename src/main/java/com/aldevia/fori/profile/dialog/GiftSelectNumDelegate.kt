/*
 * Shows each Int in a MultiType list as a tappable number and passes the tapped number, together
 * with its view, to the select callback.
 */
package com.aldevia.fori.profile.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.home.databinding.ItemMenuGiftNumBinding
import com.aldevia.fori.common.views.listener.FastClickListener

class GiftSelectNumDelegate(val select: (Int, View) -> Unit) :
    ItemViewDelegate<Int, BindingViewHolder<ItemMenuGiftNumBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMenuGiftNumBinding>, item: Int
    ) {
        holder.binding.numTv.text = item.toString()
        // The listener is replaced on each bind so a recycled row reports the number it now shows,
        // not the one it first held.
        holder.binding.root.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                select(item, v)
            }
        })
    }

    /**
     * Inflating with the parent but without attaching lets the parent supply layout params while
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup
    ): BindingViewHolder<ItemMenuGiftNumBinding> {
        return BindingViewHolder(
            ItemMenuGiftNumBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
