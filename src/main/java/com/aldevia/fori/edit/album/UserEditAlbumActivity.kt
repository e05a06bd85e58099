/*
 * Shows the user's album photos in an upload grid and edits them through EditProfileViewModel. The
 * albums LiveData drives the grid, with an empty Album appended as an add slot while fewer than
 * three photos exist. Tapping that slot opens the system image picker, and a returned uri goes to
 * addPhotos. Tapping a photo previews the album in OpenImage, and delete goes to deletePhoto.
 */
package com.aldevia.fori.edit.album

import android.net.Uri
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.flyjingfish.openimagelib.OpenImage
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.databinding.ActivityUserEditAlbumBinding
import com.aldevia.fori.strings.R

class UserEditAlbumActivity :
    BaseViewModelActivity<ActivityUserEditAlbumBinding, EditProfileViewModel>() {

    private val imagePickerLauncher = registerForActivityResult(
        PickVisualMedia()
    ) { uri ->
        onImagePicked(uri)
    }

    private fun onImagePicked(uri: Uri?) {
        // A null uri means the picker closed without a choice.
        if (uri == null) return
        viewModel.addPhotos(uri)
    }

    override fun initData() {
        binding.viewUpload.photoUrls = listOf(Album("", 0, ""))

        viewModel.getUserAlbum()
    }

    override fun initListener() {
        binding.viewUpload.click = { info, position ->
            if (info.img.isEmpty()) {
                // Launch failures are swallowed, so the tap then does nothing.
                runCatching {
                    imagePickerLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                }
            } else {
                OpenImage.with(this).run {
                    setNoneClickView()
                    setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    (this).setImageUrlList(
                        viewModel.albums.value?.map {
                            it.img
                        }
                            ?: emptyList(),
                        com.flyjingfish.openimagelib.enums.MediaType.IMAGE
                    ).run {
                        // Opens the viewer on the tapped photo, whose grid position matches its
                        // albums index because the add slot is always last.
                        setClickPosition(position, position)
                        show()
                    }
                }
            }
        }
        binding.viewUpload.delete = { info, position ->
            viewModel.deletePhoto(info, position)
        }
    }

    override fun initObserver() {
        viewModel.albums.observe(this) { photos ->
            val list = mutableListOf<Album>()
            list.addAll(photos)
            // Two photos give three slots, with the empty one last; three or more photos get no
            // add slot.
            if (list.size < 3) list.add(Album("", 0, ""))
            binding.viewUpload.photoUrls = list
        }
    }

    override fun initView() {
        binding.commonTitle.setTitleAndBack(getString(R.string.user_my_album)) {
            finish()
        }
    }
}
