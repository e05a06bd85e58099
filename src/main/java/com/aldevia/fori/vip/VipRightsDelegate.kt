/*
 * Binds VIPRights items into a MultiType list row: it inflates the row, fills the icon, title and
 * description, and shows two extra image views only when the title contains the fixed marker text
 * in the condition. Tapping the extra button runs the getGoodNumber callback given at
 * construction, throttled through FastClickListener with 200.
 */
package com.aldevia.fori.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldevia.fori.common.views.listener.FastClickListener
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.VIPRights
import com.aldevia.fori.home.databinding.ItemVipRightBinding

class VipRightsDelegate(private val getGoodNumber: () -> Unit) :
    ItemViewDelegate<VIPRights, BindingViewHolder<ItemVipRightBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemVipRightBinding> {
        // The view is not attached here because the list attaches each row itself.
        val b = ItemVipRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(b)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemVipRightBinding>, item: VIPRights) {
        holder.binding.ivRight.setImageResource(item.icon)
        holder.binding.tvRight.setText(item.title)
        holder.binding.tvHighlight.setText(item.desc)
        // Both branches set visibility because rows are reused, so a reused row would otherwise
        // keep the extra views from a matching item.
        if (item.title.contains("靓号")) {
            holder.binding.ivAnnual.visibility = View.VISIBLE
            holder.binding.ivGetGoodNumber.visibility = View.VISIBLE
        } else {
            holder.binding.ivAnnual.visibility = View.GONE
            holder.binding.ivGetGoodNumber.visibility = View.GONE
        }
        // Each bind sets a new listener over the old one, and every listener calls the same
        // delegate callback, not one tied to the item.
        holder.binding.ivGetGoodNumber.setOnClickListener(GoodNumberClickListener(this))

    }

    class GoodNumberClickListener(private val delegate: VipRightsDelegate) :
        FastClickListener(200) {
        override fun onFastClick(view: View) {
            delegate.getGoodNumber.invoke()
        }
    }
}
