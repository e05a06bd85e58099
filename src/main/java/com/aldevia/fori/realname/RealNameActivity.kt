/*
 * Lets the user supply an image by camera or gallery, crops it, and submits the cropped image for
 * real-name verification through the view model. Both sources feed the crop screen through
 * cropLauncher, whose result sets cropUri and shows it in the image view. The submit button
 * forwards cropUri only once it is set. Camera capture writes to cameraUri, which is assigned
 * before cameraLauncher starts because the capture callback reads it back. Permission prompts are
 * gated by AppConfig consent flags, and realNameResult decides whether the screen closes.
 */
package com.aldevia.fori.realname

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.hasCameraPermission
import com.aldevia.fori.common.ktx.hasStoragePermission
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.ktx.requestCameraPermission
import com.aldevia.fori.common.ktx.requestStoragePermission
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.BottomMenuDialog
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivityRealNameBinding
import com.aldevia.fori.common.views.listener.setPressAlpha

class RealNameActivity : BaseViewModelActivity<ActivityRealNameBinding, RealNameViewModel>() {
    /**
     * Set only from the crop result, and null until a crop returns a Uri; the submit button sends
     * nothing while it is null.
     */
    private var cropUri: Uri? = null
    /**
     * Kept between launching TakePicture and its callback, because the callback receives only a
     * success flag and not the Uri.
     */
    private var cameraUri: Uri? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * activity result API requires; a null uri, such as a cancelled pick, does nothing.
     */
    private val albumLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // Uses the same 856 by 540 crop arguments as the camera path, so both sources go
                // through one crop setup.
                RouteHelper.openCrop(uri, cropLauncher, 856.0f, 540.0f)
            }
        }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.extras?.let {
                // API 33 added the typed getParcelable overload; older versions use the untyped
                // call with a safe cast, which gives null if the extra is not a Uri.
                cropUri = if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("extra_crop_uri", Uri::class.java)
                } else {
                    it.getParcelable<Parcelable>("extra_crop_uri") as? Uri
                }
                // If the extras exist but lack extra_crop_uri, cropUri is overwritten with null,
                // which drops any earlier crop.
                binding.iv.loadImage(cropUri)
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                cameraUri?.let { uri ->
                    RouteHelper.openCrop(uri, cropLauncher, 856.0f, 540.0f)
                }
            }
        }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivUpload.setPressAlpha()
        binding.ivUpload.setOnFastLimitClickListener(200) {
            // Index 0 is the first label, take photo; any other index goes to the gallery branch.
            BottomMenuDialog.showMenu(this, listOf("拍照", "相册")) { index ->
                runCatching {
                    if (index == 0) {
                        // 拍照
                        if (AppConfig.isAgreeCamera) {
                            // Assigned before either launch path so cameraLauncher's callback
                            // finds this same Uri.
                            cameraUri = createCameraUri()
                            if (hasCameraPermission()) {
                                cameraUri?.let {
                                    cameraLauncher.launch(it)
                                }
                            } else {
                                // The permission request is awaited in a coroutine; a refusal
                                // shows a toast asking the user to enable the permission.
                                this.launchCatch {
                                    if (requestCameraPermission()) {
                                        cameraUri?.let {
                                            cameraLauncher.launch(it)
                                        }
                                    } else {
                                        showToast("请开启权限")
                                    }
                                }
                            }
                        } else {
                            ConfirmDialog.create(
                                this,
                                "提示",
                                "请授权摄像头权限，以便实现拍照的功能，您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                                "现在设置",
                                "稍后设置"
                            ) {
                                // Persisting consent means later taps skip this dialog and go
                                // straight to the permission check.
                                AppConfig.isAgreeCamera = true

                                cameraUri = createCameraUri()
                                if (hasCameraPermission()) {
                                    cameraUri?.let {
                                        cameraLauncher.launch(it)
                                    }
                                } else {
                                    this.launchCatch {
                                        if (requestCameraPermission()) {
                                            cameraUri?.let {
                                                cameraLauncher.launch(it)
                                            }
                                        } else {
                                            showToast("请开启权限")
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 选择相册
                        if (Build.VERSION.SDK_INT >= 33) {
                            // On API 33 and above the photo picker opens with no storage consent
                            // or permission step.
                            albumLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        } else {
                            if (AppConfig.isAgreeExternal) {
                                if (hasStoragePermission()) {
                                    albumLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                                } else {
                                    this.launchCatch {
                                        if (requestStoragePermission()) {
                                            albumLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                                        } else {
                                            showToast("请开启权限")
                                        }
                                    }
                                }
                            } else {
                                ConfirmDialog.create(
                                    this,
                                    "提示",
                                    "请授权读写存储权限，以便实现选择相册的功能，您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                                    "现在设置",
                                    "稍后设置"
                                ) {
                                    AppConfig.isAgreeExternal = true
                                    // After consent, storage permission is requested directly, and
                                    // the album opens only if the request returns true.
                                    this.launchCatch {
                                        if (requestStoragePermission()) {
                                            albumLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                                        } else {
                                            showToast("请开启权限")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }.getOrElse {
                    it.printStackTrace()
                }
            }
        }

        binding.tvUploadBtn.setPressAlpha()
        binding.tvUploadBtn.setOnFastLimitClickListener(200) {
            // A missing image gets the hint, and the let below then does nothing, so no request is
            // sent.
            if (cropUri == null) {
                showToast("请先上传证件人像面")
            }
            cropUri?.let {
                viewModel.realName(it)
            }
        }
    }

    override fun initObserver() {
        // True closes the screen after a success toast; false keeps it open so the user can upload
        // a new image.
        viewModel.realNameResult.observe(this) {
            if (it) {
                showToast("实名认证成功")
                finish()
            } else {
                showToast("实名认证失败, 请重新上传")
            }
        }
    }

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(com.aldevia.fori.strings.R.string.realname_title),
            com.aldevia.fori.core.R.color.color_191B1F
        ) {
            // The title bar's back action closes the screen without submitting.
            finish()
        }
    }
}
