/*
 * Tells DiffUtil how to match RelationUser rows. Rows with the same sid are the same row, and a
 * difference in any compared field marks that row as changed.
 */
package app.relation

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.RelationUser

class RelationUserDiffCallback : DiffUtil.ItemCallback<RelationUser>() {

    override fun areItemsTheSame(oldItem: RelationUser, newItem: RelationUser): Boolean {
        return oldItem.sid == newItem.sid
    }

    override fun areContentsTheSame(oldItem: RelationUser, newItem: RelationUser): Boolean {
        // Every field the row binds from is compared, so a change in any of them triggers a
        // rebind.
        return oldItem.avatar == newItem.avatar
                && oldItem.gender == newItem.gender
                && oldItem.nickname == newItem.nickname
                && oldItem.province == newItem.province
                && oldItem.realName == newItem.realName
                && oldItem.sound == newItem.sound
                && oldItem.lastActiveTime == newItem.lastActiveTime
                && oldItem.followed == newItem.followed
    }

    override fun getChangePayload(oldItem: RelationUser, newItem: RelationUser): Any {
        val payload = Bundle()
        // Only a change in followed goes into the bundle, under "followed". Other changes return
        // an empty Bundle.
        if (oldItem.followed != newItem.followed) {
            payload.putBoolean("followed", newItem.followed)
        }
        return payload
    }

}
