/*
 * Shows a horizontal strip of album images with a title, an arrow and an empty-state layout, and
 * behaves differently depending on whether the profile belongs to the current user. The me flag
 * sets the title text and the arrow. albums maps each Album to its img string and submits those
 * strings to the MultiTypeListAdapter, which renders them with AlbumImageViewBinder. The card and
 * tvAdd both open the current user's profile edit screen, and only when me is true. Set me before
 * albums, because the albums setter reads it to decide whether to hide tvAdd.
 */
package com.aldevia.fori.main.me.delegate.album

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import albumbinder.AlbumImageDiffCallback
import albumbinder.AlbumImageViewBinder
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.home.databinding.ViewUserAlbumBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class UserAlbumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * True picks the first title string and shows albumRightArrow; false picks the other title and
     * hides the arrow. The initial false does not pass through the setter, so the title and arrow
     * stay as the layout defines them until me is assigned.
     */
    var me = false
        set(value) {
            field = value
            binding.tvAlbumTitle.text = if (value) "我的相册" else "TA的相册"
            binding.albumRightArrow.isVisible = me
        }

    val binding = ViewUserAlbumBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = MultiTypeListAdapter<String>(AlbumImageDiffCallback())

    var albums: List<Album> = listOf()
        set(value) {
            field = value
            // Only the image strings reach the adapter, so the list and the empty check both go by
            // images. For example, two albums give two strings, which shows rvAlbum and hides
            // clEmpty.
            val images = value.map { it.img }
            adapter.submitList(images)
            binding.clEmpty.isVisible = images.isEmpty()
            // This only hides tvAdd when the profile is not the user's own. Nothing here shows it
            // again once me is true.
            if (!me) binding.tvAdd.setGone()
            binding.rvAlbum.isVisible = images.isNotEmpty()
        }

    init {
        // Read once at construction, so the binder keeps whichever activity was on top at that
        // moment.
        val activity: Activity = ActivityUtils.getTopActivity()
        adapter.register(String::class.java, AlbumImageViewBinder(activity))
        binding.rvAlbum.adapter = adapter
        binding.rvAlbum.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.root.setOnClickListener(EditAlbumClickListener(200, this))
        binding.tvAdd.setPressAlpha()
        binding.tvAdd.setOnClickListener(AddAlbumClickListener(200, this))
    }

    /**
     * Keeps a reference to the view so that the me check is read at click time, not when the
     * listener is built.
     */
    class EditAlbumClickListener(t: Long, val view: UserAlbumView) : FastClickListener(t) {

        override fun onFastClick(v: View) {
            if (view.me) {
                RouteHelper.openProfileEdit(getUserSid())
            }
        }
    }

    class AddAlbumClickListener(t: Long, val view: UserAlbumView) : FastClickListener(t) {

        override fun onFastClick(v: View) {
            if (view.me) {
                RouteHelper.openProfileEdit(getUserSid())
            }
        }
    }

}
