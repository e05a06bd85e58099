/*
 * Builds the screen where the user composes a post from text, picked images, an optional topic and
 * a shown location, with the post kind held in type. The base-class hooks split the work: initView
 * adapts the layout to type, initData loads user, topic, location and view-model data,
 * initListener sends clicks to PublishViewModel, and initObserver redraws from its LiveData.
 * Images come back from the system photo picker into comFileSelectUri. A photos update redraws the
 * grid, and a publishResult either closes the screen or shows an error.
 */
package com.aldevia.fori.publish

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.kts.setInvisible
import com.aldevia.fori.common.ktx.hasStoragePermission
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.requestStoragePermission
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.toDoubleOrZero
import com.aldevia.fori.home.databinding.ActivityPublishBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.setPressAlpha

class PublishActivity : BaseViewModelActivity<ActivityPublishBinding, PublishViewModel>() {
    /**
     * Compared against the PublishType values in initView and when a publish succeeds; at 0 it
     * matches a type only if one of those values is 0.
     */
    var type: Int = 0
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; a null uri from a cancelled pick is dropped.
     */
    private val photoPickerLauncher =
        registerForActivityResult(PickVisualMedia()) { uri ->
            uri?.let {
                viewModel.comFileSelectUri(uri)
            }
        }

    override fun initView() {
        binding.commonTitle.setTitleAndBack(getString(R.string.activity_publish_title)) { finish() }
        // DAILY hides only the topic views; TARGET also hides the image grid; any other type keeps
        // the full layout and the resource title.
        if (this.type == AgreementUrls.KeyValueStore.PublishType.DAILY.type) {
            binding.commonTitle.title = "日记"
            binding.tvAddTopic.setInvisible()
            binding.tvTopic.setInvisible()
        } else if (this.type == AgreementUrls.KeyValueStore.PublishType.TARGET.type) {
            binding.commonTitle.title = "目标"
            binding.viewUpload.setInvisible()
            binding.tvAddTopic.setInvisible()
            binding.tvTopic.setInvisible()
        }
    }

    override fun initData() {
        UserManager.updateUserInfo(this)

        // A single Album with an empty img makes the grid start with just the add-photo slot.
        binding.viewUpload.photoUrls = listOf(Album("", 0, ""))
        viewModel.getTopic()
        requestLocation()
        viewModel.loadData()
    }

    override fun initListener() {
        binding.tvAddTopic.setPressAlpha()
        binding.tvAddTopic.setOnFastLimitClickListener(200) {
            SelectTopicDialog().show(supportFragmentManager)
        }
        binding.tvPublish.setPressAlpha()
        binding.tvPublish.setOnFastLimitClickListener(200) {
            // Blank text stops the publish with a toast; otherwise the text and type go to
            // publishTopic.
            if (binding.edit.getText().toString().isEmpty()) {
                showToast(getString(R.string.activity_publish_empty_tips))
            } else {
                viewModel.publishTopic(
                    binding.edit.getText().toString(),
                    this.type
                )
            }
        }
        binding.viewUpload.click = { album, index ->
            // An album without image is the "add photo" slot
            if (album.img == "") {
                // From API 33 the photo picker is launched straight away, with no storage
                // permission prompt; runCatching drops any failure to launch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    runCatching {
                        photoPickerLauncher.launch(
                            PickVisualMediaRequest(
                                PickVisualMedia.ImageOnly
                            )
                        )
                    }
                } else {
                    // Compared with true so a null flag counts as not agreed.
                    if (AppConfig.isAgreeExternal == true) {
                        if (hasStoragePermission()) {
                            runCatching {
                                photoPickerLauncher.launch(
                                    PickVisualMediaRequest(
                                        PickVisualMedia.ImageOnly
                                    )
                                )
                            }
                        } else {
                            // requestStoragePermission is awaited inside a launchCatch coroutine,
                            // and the picker opens only when it returns true.
                            launchCatch {
                                if (requestStoragePermission()) {
                                    runCatching {
                                        photoPickerLauncher.launch(
                                            PickVisualMediaRequest(
                                                PickVisualMedia.ImageOnly
                                            )
                                        )
                                    }
                                } else {
                                    showToast("请开启权限")
                                }
                            }
                        }
                    } else {
                        // Confirming stores isAgreeExternal as true, so later taps skip this
                        // dialog and go straight to the permission check.
                        ConfirmDialog.create(
                            this,
                            "提示",
                            "请授权读写存储权限，以便发送图片动态，您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                            "现在设置",
                            "稍后设置"
                        ) { _ ->
                            AppConfig.isAgreeExternal = true
                            launchCatch {
                                if (requestStoragePermission()) {
                                    runCatching {
                                        photoPickerLauncher.launch(
                                            PickVisualMediaRequest(
                                                PickVisualMedia.ImageOnly
                                            )
                                        )
                                    }
                                } else {
                                    showToast("请开启权限")
                                }
                            }
                        }
                    }
                }

            } else {
                // An existing image opens a full-screen preview of every photo URL, starting at
                // the tapped index, which lines up with photos because the add slot is always last
                // in the grid.
                OpenImage.with(this)
                    .setNoneClickView()
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(viewModel.photos.value?.map { it.img } ?: emptyList(), MediaType.IMAGE)
                    .setClickPosition(index, index)
                    .show()
            }
        }
        binding.viewUpload.delete = { album, index ->
            viewModel.removePic(album, index)
        }
        binding.tvTopic.click = {
            viewModel.selectTopic(it)
        }
        // The location row stays hidden until the location observer gets a value.
        binding.clLocation.setInvisible()
    }

    override fun initObserver() {
        viewModel.location
            .observe(this) {
                binding.clLocation.setVisible()
                binding.tvLocation.text = it
            }
        viewModel.photos
            .observe(this) {
                val data = arrayListOf<Album>()
                data.addAll(it)
                // The add slot is appended only below nine images, so 3 photos show 4 cells and 9
                // photos show exactly 9 with no add slot.
                if (data.size < 9) {
                    data.add(Album("", 0, ""))
                }
                binding.viewUpload.photoUrls = data
            }
        UserManager.observeUser(this) { _ ->
            binding.ivAvatar.loadAvatar(getAvatarOrDefault())
            binding.tvName.text = getCurrentUser().user?.nickname ?: ""
        }
        viewModel.topic
            .observe(this) {
                // The topic name is shown with a leading "#".
                binding.tvAddTopic.text = "#" + it.name
            }
        viewModel.publishResult
            .observe(this) {
                if (it) {
                    // ACTIVITY posts go to RouteHelper.openPublishComplete with no toast; every
                    // successful type then closes the screen.
                    if (this.type == AgreementUrls.KeyValueStore.PublishType.ACTIVITY.type) {
                        RouteHelper.openPublishComplete()
                    } else {
                        showToast("发布成功")
                    }
                    finish()
                } else {
                    // On failure the screen stays open with the network error text, so the user
                    // can publish again.
                    showToast(
                        StringUtils.getString(
                            R.string.net_work_error
                        )
                    )
                }
            }
    }

    /**
     * Looks up the location only if coarse location permission is already granted, and never asks
     * for that permission itself.
     */
    fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Only look up the location when no valid coordinates are known yet
        if (viewModel.coordinates.value == null || viewModel.coordinates.value?.first.toDoubleOrZero() <= 0.0 || viewModel.coordinates.value?.second.toDoubleOrZero() <= 0.0) {
            viewModel.getLocation()
        }
    }
}
