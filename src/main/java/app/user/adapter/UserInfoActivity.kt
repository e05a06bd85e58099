/*
 * Wraps one user activity for list diffing: items match by activity id, content compares followed,
 * liked, likes, comments and createdTime, and the payload carries the new value of each of those
 * that changed.
 */
package app.user.adapter

import android.os.Bundle
import com.aldevia.fori.core.model.UserActivity

data class UserInfoActivity(val activity: UserActivity) : DiffItem {

    override fun getChangePayload2(newItem: DiffItem): Any? {
        if (newItem !is UserInfoActivity) {
            return false
        }
        // Only changed fields go in, keyed by field name: likes 3 to 4 with liked false to true
        // gives {liked=true, likes=4}, and no change gives an empty Bundle.
        val bundle = Bundle()
        if (activity.followed != newItem.activity.followed) {
            bundle.putBoolean("followed", newItem.activity.followed)
        }
        if (activity.liked != newItem.activity.liked) {
            bundle.putBoolean("liked", newItem.activity.liked)
        }
        if (activity.likes != newItem.activity.likes) {
            bundle.putInt("likes", newItem.activity.likes)
        }
        if (activity.comments != newItem.activity.comments) {
            bundle.putInt("comments", newItem.activity.comments)
        }
        if (activity.createdTime != newItem.activity.createdTime) {
            bundle.putString("createdTime", newItem.activity.createdTime)
        }
        return bundle
    }

    override fun isItemSame(newItem: DiffItem): Boolean {
        return newItem is UserInfoActivity && newItem.activity.id == activity.id
    }

    override fun isContentSame(newItem: DiffItem): Boolean {
        if (newItem !is UserInfoActivity) {
            return false
        }
        // These are the fields the payload covers, so a false result here means the payload Bundle
        // has at least one key.
        return newItem.activity.followed == activity.followed
                && newItem.activity.liked == activity.liked
                && newItem.activity.likes == activity.likes
                && newItem.activity.comments == activity.comments
                && newItem.activity.createdTime == activity.createdTime
    }

}
