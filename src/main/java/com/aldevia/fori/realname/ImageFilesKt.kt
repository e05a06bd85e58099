/*
 * Creates temporary JPEG files in an avatar folder under the app cache and returns them as content
 * URIs through a FileProvider, one helper for crop output and one for camera captures. Each helper
 * creates the folder if it is absent, then creates the file and marks it for deletion when the VM
 * exits.
 */
package com.aldevia.fori.realname

import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.aldevia.fori.common.ktx.appContext
import java.io.File
import java.io.IOException

/**
 * The path is rebuilt from the app cache directory on every call, so files kept here can be
 * cleared along with the cache.
 */
internal fun avatarDir() = "${appContext.cacheDir.absolutePath}/avatar"

@Throws(IOException::class)
internal fun createCropUri(): Uri {
    val dirPath = avatarDir()
    FileUtils.createOrExistsDir(dirPath)
    val imageFile = File
        .createTempFile(
            "crop_",
            ".jpg",
            File(dirPath)
        )
    imageFile.createNewFile()
    imageFile.deleteOnExit()
    return FileProvider.getUriForFile(appContext, "com.aldevia.fori.fileProvider", imageFile)
}

internal fun createCameraUri(): Uri {
    val dirPath = avatarDir()
    FileUtils.createOrExistsDir(dirPath)
    val photoFile = File
        .createTempFile(
            "camera_",
            ".jpg",
            File(dirPath)
        )
    photoFile.createNewFile()
    photoFile.deleteOnExit()
    return FileProvider.getUriForFile(appContext, "com.aldevia.fori.fileProvider", photoFile)
}
