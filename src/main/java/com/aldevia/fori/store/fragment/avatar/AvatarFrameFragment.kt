/*
 * Shows the store's avatar-frame tab: a pager of frame pages below, and a header with the frame
 * from StoreViewModel's selectedAvatarFrame. The header falls back to the applied avatarFrame when
 * nothing is selected. The StoreViewModel is the activity's, so picks made in the child pages
 * reach this header.
 */
package com.aldevia.fori.store.fragment.avatar

import androidx.lifecycle.ViewModelProvider
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.home.databinding.FragmentAvatarFrameBinding
import com.aldevia.fori.store.StoreViewModel

/**
 * The store's avatar-frame tab: the frame chosen now on top, owned / not-owned frames below.
 */
class AvatarFrameFragment : BaseBindingFragment<FragmentAvatarFrameBinding>() {

    private val storeViewModel by lazy { ViewModelProvider(requireActivity())[StoreViewModel::class.java] }

    private val adapter by lazy { AvatarPagerAdapter(this) }

    override fun initView() {
        adapter.attach(binding.storeTabLayout, binding.vpContent)
        storeViewModel.selectedAvatarFrame.observe(viewLifecycleOwner) { selected ->
            val frame = selected ?: storeViewModel.avatarFrame
            binding.ivCurrentFrame.loadImage(frame?.avatar)
            binding.tvFrameName.text = frame?.name.orEmpty()
        }
    }

    override fun initData() {
    }
}
