/*
 * A photo list shown in a RecyclerView with a flexbox layout manager. Assigning photoUrls submits
 * the list to an adapter built with PhotoDiffCallback. That adapter is attached to rvPhoto only
 * inside initRecycler, so no photos show before initRecycler has run.
 */
package com.aldevia.fori.common.views.user.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.aldevia.fori.common.databinding.ViewUserPhotoBinding
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import photoitem.PhotoDiffCallback
import photoitem.PhotoItemDelegate

/**
 * 用户照片列表
 */
class UserPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding = ViewUserPhotoBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = MultiTypeListAdapter<String>(PhotoDiffCallback())

    var photoUrls = listOf<String>()
        set(value) {
            field = value
            adapter.submitList(photoUrls)
        }

    /**
     * Each call registers String with a new PhotoItemDelegate(space) and builds a new layout
     * manager.
     */
    fun initRecycler(space: Int) {
        adapter.register(String::class.java, PhotoItemDelegate(space))
        binding.rvPhoto.adapter = adapter
        // ROW with WRAP places items left to right and starts a new line when a row is full.
        // FLEX_START packs each line to the start.
        binding.rvPhoto.layoutManager = FlexboxLayoutManager(binding.rvPhoto.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
    }
}
