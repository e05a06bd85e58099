package com.aldevia.fori.edit

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.aldevia.fori.common.ktx.requestStoragePermission

// Opens the image picker once the permission is granted, otherwise asks the user to enable it
internal suspend fun EditProfileActivity.requestPermissionCoroutine() {
    if (requestStoragePermission()) {
        // A failure to launch the picker is swallowed, so the user just sees no picker and no
        // toast.
        runCatching {
            pickAlbumLauncherOf().launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    } else showToast("请开启权限")
}
