/*
 * Supplies AlbumCardFragments to a ViewPager2, one per album, each getting its Album in the
 * "album" argument. Item ids come from Album.id, so FragmentStateAdapter can match fragments it
 * has kept to albums after the list is replaced.
 */
package com.aldevia.fori.main.home.match.user

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldevia.fori.core.model.Album

internal class AlbumPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var albums: List<Album> = emptyList()

    override fun getItemCount() = albums.size

    override fun createFragment(position: Int): Fragment {
        val fragment = AlbumCardFragment()
        fragment.arguments = bundleOf(
            "album" to albums[position]
        )

        return fragment
    }

    override fun getItemId(position: Int): Long {
        return albums[position].id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter calls this to decide whether a kept fragment still matches an
        // album. It scans the whole list each time.
        return albums.any { it.id.toLong() == itemId }
    }
}
