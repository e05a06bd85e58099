/*
 * Shows a user's albums as a stacked ViewPager2 of cards. Setting albums stores the list and hands
 * it to an AlbumPagerAdapter, which makes one AlbumCardFragment per album, while
 * AlbumPageTransformer stacks the pages. The adapter is tied to the top activity's fragment
 * manager and lifecycle, so a FragmentActivity must be on top when this view is built.
 */
package com.aldevia.fori.main.home.match.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.home.databinding.ViewAlbumCardsBinding

class AlbumCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewAlbumCardsBinding.inflate(LayoutInflater.from(context), this)
    private var adapter: AlbumPagerAdapter? = null
    var albums: List<Album> = emptyList()
        set(value) {
            field = value
            adapter?.albums = value
        }

    init {
        (binding.root as ViewGroup).clipChildren = false
        // The hard cast throws ClassCastException if the top activity is not a FragmentActivity.
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
        adapter = AlbumPagerAdapter(topActivity.supportFragmentManager, topActivity.lifecycle)
        binding.vp.setPageTransformer(AlbumPageTransformer())
        binding.vp.adapter = adapter
        // Keeps up to three pages on each side laid out, so several stacked cards behind the
        // current one can be drawn.
        binding.vp.offscreenPageLimit = 3
    }
}
