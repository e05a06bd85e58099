/*
 * Lets the list differ match visitor entries by sid and decide whether a matched entry needs
 * rebinding.
 */
package com.aldevia.fori.relation.visitor

import androidx.recyclerview.widget.DiffUtil

import com.aldevia.fori.core.model.ActivityUserInfo

class UserInfoDiffCallback : DiffUtil.ItemCallback<ActivityUserInfo>() {
    override fun areItemsTheSame(oldItem: ActivityUserInfo, newItem: ActivityUserInfo): Boolean {
        return oldItem.sid == newItem.sid
    }

    override fun areContentsTheSame(oldItem: ActivityUserInfo, newItem: ActivityUserInfo): Boolean {
        // Only these seven fields are compared, so a change in any other field, such as city, time
        // or albums, does not count as a content change.
        return oldItem.cp == newItem.cp && oldItem.avatar == newItem.avatar && oldItem.gender == newItem.gender && oldItem.nickname == newItem.nickname && oldItem.province == newItem.province && oldItem.realName == newItem.realName && oldItem.fancyNum == newItem.fancyNum
    }
}
