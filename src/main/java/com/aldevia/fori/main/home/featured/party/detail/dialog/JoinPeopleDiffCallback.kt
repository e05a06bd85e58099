/*
 * Lets DiffUtil match members by sid and rebind a row only when nickname, avatar or gender
 * changes, which are the three fields JoinPeopleAdapter shows.
 */
package com.aldevia.fori.main.home.featured.party.detail.dialog

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.JoinPeople

class JoinPeopleDiffCallback : DiffUtil.ItemCallback<JoinPeople>() {

    override fun areContentsTheSame(oldItem: JoinPeople, newItem: JoinPeople): Boolean {
        return oldItem.nickname == newItem.nickname && oldItem.avatar == newItem.avatar && oldItem.gender == newItem.gender
    }

    override fun areItemsTheSame(oldItem: JoinPeople, newItem: JoinPeople): Boolean {
        return oldItem.sid == newItem.sid
    }

}
