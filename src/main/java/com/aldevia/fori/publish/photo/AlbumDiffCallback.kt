/*
 * Diffs album lists by img alone for both identity and contents, so two albums with the same img
 * count as unchanged.
 */
package com.aldevia.fori.publish.photo

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.Album

class AlbumDiffCallback : DiffUtil.ItemCallback<Album>() {

    override fun areItemsTheSame(oldItem: Album, newItem: Album) =
        oldItem.img == newItem.img

    override fun areContentsTheSame(oldItem: Album, newItem: Album) =
        oldItem.img == newItem.img
}
