/*
 * Checks and requests runtime permissions, turning the callback-based request into a suspend call
 * that returns whether the permission was granted. Each request helper passes one permission to
 * requestPermission, which either answers at once or waits for the user's choice.
 */
package com.aldevia.fori.common.ktx

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

var overrideGranted = false

/**
 * 拍照权限
 */
fun hasCameraPermission() = PermissionUtils.isGranted(Manifest.permission.CAMERA)

/**
 * 读写权限
 */
fun hasStoragePermission() = PermissionUtils.isGranted(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

/**
 * 麦克风权限
 */
fun hasAudioPermission() = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)

/**
 * 拍照权限
 */
suspend fun requestCameraPermission() =
    requestPermission(Manifest.permission.CAMERA)

/**
 * 定位权限
 */
suspend fun requestCoarseLocationPermission() =
    requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * 通知权限
 */
@SuppressLint("InlinedApi")
suspend fun requestNotificationPermission() =
    requestPermission(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)

/**
 * 权限检测
 */
suspend fun requestPermission(
    permission: String,
    sdkVersionRequest: Int? = null,
) = suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
    if (sdkVersionRequest != null && Build.VERSION.SDK_INT < sdkVersionRequest) {
        // Below the given SDK level no runtime request is needed, so the call resumes true without
        // a prompt; notifications use this to skip the prompt before TIRAMISU.
        continuation.resume(true)
    } else {
        // The coroutine stays suspended until the user answers the system dialog and one of the
        // callbacks below resumes it.
        PermissionUtils.permission(permission)
            .callback(
                object : PermissionUtils.SimpleCallback {

                    override fun onGranted() {
                        // Callback onGranted() resumes with true and onDenied() resumes with false.
                        continuation.resume(true)
                    }

                    override fun onDenied() {
                        continuation.resume(false)
                    }
                }
            )
            .request()
    }
}

/**
 * 麦克风权限
 */
suspend fun requestAudioPermission() =
    requestPermission(Manifest.permission.RECORD_AUDIO)

/**
 * 存储权限
 */
suspend fun requestStoragePermission() =
    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
