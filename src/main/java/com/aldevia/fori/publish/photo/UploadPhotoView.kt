/*
 * A view that holds a three-column grid of album cells, filled by setting photoUrls. The adapter
 * is set up once in init with ItemUploadDelegate. Taps flow from the delegate to the click and
 * delete properties that the host assigns.
 */
package com.aldevia.fori.publish.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.home.databinding.ViewUploadPhotoBinding

/**
 * 用户相册
 */
class UploadPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewUploadPhotoBinding.inflate(LayoutInflater.from(context), this)

    private val photoAdapter = MultiTypeListAdapter(AlbumDiffCallback())

    init {
        // The lambdas look up click and delete on each tap, so a later reassignment takes effect.
        // Read directly here, those properties would not yet be initialized.
        photoAdapter.register(Album::class.java, ItemUploadDelegate(
            { album, position ->
                click.invoke(
                    album,
                    position
                )
            },
            { album, position ->
                delete.invoke(
                    album,
                    position
                )
            }
        ))

        binding.rvPhoto.apply {
            adapter = photoAdapter
            // Three columns, to match itemWidth being a third of the reduced screen width.
            layoutManager = GridLayoutManager(context, 3)
        }
    }

    /**
     * Each assignment hands the list to the adapter, which diffs it by img.
     */
    var photoUrls: List<Album> = emptyList()
        set(value) {
            field = value
            photoAdapter.submitList(value)
        }

    /**
     * 点击添加项或图片
     */
    var click: (album: Album, position: Int) -> Unit = { _, _ -> }


    var delete: (album: Album, position: Int) -> Unit = { _, _ -> }

}
