/*
 * Holds a user's album list and error flag as one list item. Its content matches only when the
 * flags are equal and the album ids agree position by position.
 */
package app.user.adapter

import com.aldevia.fori.core.model.Album

data class UserAlbums(val albums: List<Album>, val isError: Boolean) : DiffItem {
    override fun isContentSame(newItem: DiffItem): Boolean {
        if (newItem !is UserAlbums) return false
        return newItem.isError == isError &&
                newItem.albums.size == albums.size &&
                albums.indices.all { i ->
                    albums[i].id == newItem.albums[i].id
                }
    }
}
