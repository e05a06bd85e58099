/*
 * Shows one album image as a pager card: initView reads the Album under the "album" argument key
 * and loads its img into the root view, and does nothing when the arguments or that entry are
 * missing.
 */
package com.aldevia.fori.main.home.match.user

import android.os.Build
import android.os.Parcelable
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.home.databinding.FragmentAlbumCardBinding

internal class AlbumCardFragment : BaseBindingFragment<FragmentAlbumCardBinding>() {

    override fun initData() {

    }

    override fun initView() {
        // The typed getParcelable overload is only available from API 33
        val album = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("album", Album::class.java)
            } else {
                // On older API levels the untyped overload is used, and the safe cast gives null
                // instead of throwing when the stored value is not an Album.
                it.getParcelable<Parcelable>("album") as? Album
            }
        }

        album?.run {
            binding.root.loadImage(img)
        }
    }
}
