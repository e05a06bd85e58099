/*
 * Tells DiffUtil that two recommended users are the same entry when their sid matches. Their
 * content counts as equal only when online state, avatar, nickname, sound and album ids all match;
 * changes to other fields, such as dist, are ignored.
 */
package com.aldevia.fori.main.home.featured.recommend

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.RecommendUser

class RecommendUserDiffCallback : DiffUtil.ItemCallback<RecommendUser>() {

    override fun areContentsTheSame(oldItem: RecommendUser, newItem: RecommendUser): Boolean {
        if (oldItem.online != newItem.online) return false
        if (oldItem.avatar != newItem.avatar) return false
        if (oldItem.nickname != newItem.nickname) return false
        if (oldItem.sound != newItem.sound) return false
        val newUserPhotos = newItem.albums
        val oldUserPhotos = oldItem.albums
        // A null list and an empty one differ here, since sizes null and 0 give false, while two
        // null lists pass and loop over nothing.
        if (newUserPhotos?.size != oldUserPhotos?.size) return false
        val newAlbums = newUserPhotos.orEmpty()
        val oldAlbums = oldUserPhotos.orEmpty()
        // Ids are compared by position, so [a, b] against [b, a] counts as changed.
        for (index in oldAlbums.indices) {
            val oldAlbumId = oldAlbums[index].id
            val newAlbumId = newAlbums[index].id
            if (newAlbumId != oldAlbumId) {
                return false
            }
        }
        return true
    }

    override fun areItemsTheSame(oldItem: RecommendUser, newItem: RecommendUser): Boolean {
        return oldItem.sid == newItem.sid
    }
}
