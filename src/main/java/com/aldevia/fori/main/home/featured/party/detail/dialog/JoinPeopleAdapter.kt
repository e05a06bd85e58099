/*
 * Renders each JoinPeople as one row in a multitype list. onCreateViewHolder inflates the row
 * binding and wraps it in a BindingViewHolder. onBindViewHolder then fills in the avatar, nickname
 * and gender from the item.
 */
package com.aldevia.fori.main.home.featured.party.detail.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.JoinPeople
import com.aldevia.fori.home.databinding.ItemJoinPeopleBinding

class JoinPeopleAdapter : ItemViewDelegate<JoinPeople, BindingViewHolder<ItemJoinPeopleBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =
        ItemJoinPeopleBinding.inflate(LayoutInflater.from(context), parent, false)
            .let { BindingViewHolder(it) }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemJoinPeopleBinding>, item: JoinPeople) {
        holder.binding.ivAvatar.loadAvatar(item.avatar)
        holder.binding.tvName.text = item.nickname
        holder.binding.ivGender.gender = item.gender
    }

}
