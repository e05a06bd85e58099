/*
 * A String-taking callback that records the external-storage agreement in AppConfig and then runs
 * a coroutine on the activity. The coroutine requests storage permission and, depending on the
 * result, launches the image-only photo picker or shows a toast. The same flow appears in
 * requestPermissionCoroutine.
 */
package com.aldevia.fori.edit

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.aldevia.fori.common.ktx.requestStoragePermission
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.utils.AppConfig

class PermissionResultHandler(private val activity: EditProfileActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        // Remember the consent, then open the image picker once the permission is granted
        AppConfig.putIsAgreeExternal(true)
        activity.launchCatch {
            if (requestStoragePermission()) {
                // Any exception thrown while launching the picker is caught and dropped, so a
                // failed launch neither crashes the app nor shows the toast.
                runCatching {
                    activity.pickAlbumLauncherOf().launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            } else activity.showToast("请开启权限")
        }
    }
}
