/*
 * Tells DiffUtil that two VIPRights are the same entry when their titles match, and that an entry
 * is unchanged only when its title, icon and desc all match.
 */
package com.aldevia.fori.vip

import androidx.recyclerview.widget.DiffUtil

import com.aldevia.fori.core.model.VIPRights

class VipRightsDiffCallback : DiffUtil.ItemCallback<VIPRights>() {
    override fun areContentsTheSame(oldItem: VIPRights, newItem: VIPRights): Boolean {
        return oldItem.title == newItem.title && oldItem.icon == newItem.icon && oldItem.desc == newItem.desc
    }

    override fun areItemsTheSame(oldItem: VIPRights, newItem: VIPRights): Boolean {
        return oldItem.title == newItem.title
    }
}
