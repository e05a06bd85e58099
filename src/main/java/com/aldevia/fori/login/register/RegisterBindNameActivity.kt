/*
 * Collects a new user's avatar, nickname, birthday, a two-way option and an invite code, then
 * submits them through LoginViewModel.firstSetProfile. The avatar comes from the camera or the
 * album, then goes to a crop screen, and only the cropped Uri reaches the view model. The submit
 * button is re-enabled whenever the nickname or birthday changes, and a click submits only when
 * avatarUpdated is true. When profileSet emits, the screen opens one of two routes, chosen by the
 * verifying flag, and finishes. The system back action is swallowed for the whole life of the
 * screen.
 */
package com.aldevia.fori.login.register

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.view.isVisible
import com.aleyn.router.LRouter
import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.ktx.requestStoragePermission
import com.aldevia.fori.common.ktx.hasStoragePermission
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.BottomMenuDialog
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ActivityRegisterNameBinding
import com.aldevia.fori.login.LoginViewModel
import com.aldevia.fori.realname.createCameraUri
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import java.util.Calendar

class RegisterBindNameActivity : BaseViewModelActivity<ActivityRegisterNameBinding, LoginViewModel>() {

    // 拍照输出地址
    private var cameraUri: Uri? = null
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; TakePicture writes into the Uri passed to launch but reports only a Boolean, which
     * is why the target Uri is kept in cameraUri.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        onTakePhotoResult(success)
    }
    /**
     * Delivers null when the user leaves the picker without choosing, and onPickImageResult
     * ignores that.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onPickImageResult(uri)
    }
    /**
     * Shared by both avatar sources: camera and album results both end in the crop screen, and
     * only the crop result reaches the view model.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCropResult(result)
    }

    /**  拦截系统返回键  */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction and does nothing, so the system back action is consumed; the
        // title bar's back arrow still finishes the screen.
        override fun handleOnBackPressed() {}
    }

    /** 拍照成功 跳转裁剪  */
    private fun onTakePhotoResult(success: Boolean) {
        if (success) {
            // A false result, such as a cancelled capture, leaves the avatar unchanged.
            cameraUri?.let { RouteHelper.openCrop(it, cropLauncher) }
        }
    }

    /** 相册选中 跳转裁剪  */
    private fun onPickImageResult(uri: Uri?) {
        uri?.let { RouteHelper.openCrop(it, cropLauncher) }
    }

    /** 裁剪完成 展示头像  */
    private fun onCropResult(result: ActivityResult) {
        // The cropped image comes back as a Uri under the extra_crop_uri extra; API 33 and up use
        // the typed getParcelable, while older versions cast the untyped result.
        val croppedUri = result.data?.extras?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= 33)
                bundle.getParcelable("extra_crop_uri", Uri::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>("extra_crop_uri") as? Uri)
        }
        // A missing result or extra, for example after a cancelled crop, changes nothing;
        // otherwise the preview, camera badge and view model are updated together.
        if (croppedUri != null) {
            binding.ivBindImg.loadImage(croppedUri)
            binding.ivCamera.isVisible = false
            viewModel.setUserAvatar(croppedUri)
        }
    }

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            "",
            com.aldevia.fori.core.R.color.color_191B1F
        ) { this@RegisterBindNameActivity.finish() }
        binding.commonTitle.image = com.aldevia.fori.core.R.drawable.ic_back
        // 拦截系统返回键
        onBackPressedDispatcher.addCallback(backPressCallback)
        // Starts disabled and dimmed to 0.2, the same pair updateSubmitButton applies, because
        // both inputs are empty at first.
        binding.loginLinear.isEnabled = false
        binding.loginLinear.alpha = 0.2f
        // Birthday text is meant to be filled by onDateSet rather than by typing.
        binding.editBirthday.setInputType(android.text.InputType.TYPE_NULL)
    }

    override fun initData() {
    }

    /** 根据昵称和生日 维护按钮可用状态  */
    private fun updateSubmitButton() {
        val nickName = binding.editNickName.getText().trim()
        // Disabled views get no click events, so submission needs a non-blank nickname, a chosen
        // birthday and a nickname that validateNickname accepts; the avatar is checked separately
        // on click.
        binding.loginLinear.isEnabled = nickName.isNotBlank()
            && binding.editBirthday.getText().isNotBlank()
            && viewModel.validateNickname(binding.editNickName.getText())
        binding.loginLinear.alpha = if (binding.loginLinear.isEnabled) 1.0f else 0.2f
    }

    /** 弹出日期选择 默认定位到 18 年前  */
    private fun showDatePicker() {
        // Opens on today's month and day eighteen years back; no minimum or maximum date is set on
        // the picker here.
        val cal = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        val dialog = DatePickerDialog(
            this,
            { _, year, month, day -> onDateSet(year, month, day) },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    /** 日期选择器回调 输出 yyyy-MM-dd 格式  */
    private fun onDateSet(year: Int, month: Int, day: Int) {
        // DatePickerDialog months are zero-based, hence month + 1; month 0 and day 5 give the
        // suffix -01-05.
        val dateStr = "$year-${"%02d".format(month + 1)}-${"%02d".format(day)}"
        binding.editBirthday.setText(dateStr)
        updateSubmitButton()
    }

    override fun initListener() {
        // Nickname edits recheck the button here; birthday changes recheck it through onDateSet.
        binding.editNickName.textChanged = { updateSubmitButton() }
        binding.viewSelectBirthday.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                showDatePicker()
            }
        })

        binding.loginLinear.setPressAlpha()
        binding.loginLinear.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Any value other than true, including no value yet, shows the toast instead of
                // submitting.
                if (viewModel.avatarUpdated.value == true) {
                    // The fourth argument is 2 when verifying is true and 1 otherwise, including
                    // when verifying has no value; the device model and invite code are sent as
                    // they are.
                    viewModel.firstSetProfile(
                        binding.editNickName.getText().trim().toString(),
                        binding.editBirthday.getText(),
                        if (viewModel.verifying.value == true) 2 else 1,
                        "",
                        android.os.Build.MODEL,
                        binding.editInviteCode.getText()
                    )
                } else {
                    showToast("请上传头像")
                }
            }
        })

        binding.loginMale.setPressAlpha()
        binding.loginMale.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // The two option buttons only write verifying; their styling is applied by the
                // verifying observer in initObserver.
                viewModel.verifying.dispatchValue(false)
            }
        })

        binding.loginFemale.setPressAlpha()
        binding.loginFemale.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                viewModel.verifying.dispatchValue(true)
            }
        })

        binding.ivBindImg.setPressAlpha()
        binding.ivBindImg.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // 弹出底部菜单 ：拍照 / 相册
                BottomMenuDialog.showMenu(this@RegisterBindNameActivity, listOf("拍照", "相册")) { which ->
                    handleAvatarMenu(which)
                }
            }
        })
    }

    /**
     * 选头像菜单逻辑 ：拍照或相册，并检查权限。
     */
    private fun handleAvatarMenu(which: Int) = runCatching {
        // Index 0 is the first menu entry and any other index takes the album path; because of
        // runCatching, an exception thrown here is dropped without notice.
        if (which == 0) {
            // 拍照
            if (AppConfig.isAgreeCamera) {
                // Stored before launching so that onTakePhotoResult can hand the same Uri to the
                // crop screen.
                cameraUri = createCameraUri()
                cameraUri?.let { takePhotoLauncher.launch(it) }
            } else {
                // AppConfig.isAgreeCamera records that this explanation was accepted; it is set
                // only inside the confirm callback, before launching, so later taps skip the
                // dialog.
                ConfirmDialog.create(
                    this,
                    "提示",
                    "请授权摄像头权限，以便实现拍照的功能，您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                    "现在设置", "稍后设置", false
                ) {
                    AppConfig.isAgreeCamera = true
                    cameraUri = createCameraUri()
                    cameraUri?.let { takePhotoLauncher.launch(it) }
                }
            }
        } else {
            // 相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From TIRAMISU on, the system photo picker is launched with no storage permission
                // step.
                pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                // Below TIRAMISU, both the in-app consent flag and the runtime storage permission
                // are needed; requestStoragePermission suspends inside launchCatch, and a refusal
                // shows a toast instead of opening the picker.
                if (AppConfig.isAgreeExternal) {
                    if (hasStoragePermission()) {
                        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    } else {
                        launchCatch { if (requestStoragePermission()) pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) else showToast("请开启权限") }
                    }
                } else {
                    ConfirmDialog.create(
                        this,
                        "提示",
                        "请授权读写存储权限，以便选择相册图片作为自己的头像，您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                        "现在设置", "稍后设置", false
                    ) {
                        AppConfig.isAgreeExternal = true
                        launchCatch { if (requestStoragePermission()) pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) else showToast("请开启权限") }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // When verifying is true, loginMale gets bg_f4f6f9_r12 and loginFemale gets bg_1e2424_r12,
        // with icons and text colours swapped to match; false gives the reverse, and nothing is
        // styled until the LiveData holds a value.
        viewModel.verifying.observe(this) { isMale ->
            binding.loginMale.setBackgroundResource(
                if (isMale) R.drawable.bg_f4f6f9_r12 else R.drawable.bg_1e2424_r12
            )
            binding.ivMale.setImageResource(
                if (isMale) R.mipmap.ic_male else R.mipmap.ic_male_select
            )
            binding.tvMale.setTextColor(
                binding.tvMale.getColor(
                    if (isMale) com.aldevia.fori.core.R.color.color_407AFF else com.aldevia.fori.core.R.color.white
                )
            )
            binding.loginFemale.setBackgroundResource(
                if (isMale) R.drawable.bg_1e2424_r12 else R.drawable.bg_f4f6f9_r12
            )
            binding.ivFemale.setImageResource(
                if (isMale) R.mipmap.ic_female_select else R.mipmap.ic_female
            )
            binding.tvFemale.setTextColor(
                binding.tvFemale.getColor(
                    if (isMale) com.aldevia.fori.core.R.color.white else com.aldevia.fori.core.R.color.color_FD78B7
                )
            )
        }
        // 个人信息设置完成后 跳转首页或会员页
        viewModel.profileSet.observe(this) {
            // Branches on the same flag that chose the 2/1 code: true opens /answerai/Home with
            // extra_enter_main as a new task that clears the top, and anything else opens
            // /answerai/FormalVip with extra_is_back_home. Both routes use the top activity as
            // context, and this screen finishes only once the target is reached.
            if (viewModel.verifying.value == true ) {
                val bundle = Bundle().apply { putBoolean("extra_enter_main", true) }
                LRouter.build("/answerai/Home")
                    .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    .flatBundle(bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(ActivityUtils.getTopActivity(), object : NavCallback {
                        override fun onArrival(navigator: Navigator) {
                            this@RegisterBindNameActivity.finish()
                        }
                    })
            } else {
                LRouter.build("/answerai/FormalVip")
                    .withBoolean("extra_is_back_home", true)
                    .navigation(ActivityUtils.getTopActivity(), object : NavCallback {
                        override fun onArrival(navigator: Navigator) {
                            this@RegisterBindNameActivity.finish()
                        }
                    })
            }
        }
        // 头像未上传时 恢复默认图并显示相机图标
        viewModel.avatarUpdated.observe(this) { updated ->
            if (!updated) {
                // Only a false value resets the preview; a true value leaves the image set by
                // onCropResult in place.
                binding.ivBindImg.loadImage(R.mipmap.ic_bind_img)
                binding.ivCamera.isVisible = true
            }
        }
    }

    override fun onDestroy() {
        // The callback was added without a lifecycle owner in initView, so it is removed by hand
        // here.
        backPressCallback.remove()
        super.onDestroy()
    }
}
