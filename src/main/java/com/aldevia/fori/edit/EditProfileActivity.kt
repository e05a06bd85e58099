/*
 * Runs the screen where the signed-in user edits their profile. It fills every row from
 * getCurrentUser(), and any empty field shows grey hint text instead. The avatar goes through
 * three steps: pickImageLauncher picks an image, RouteHelper.openCrop hands it to cropLauncher,
 * and onCropResult reads the "extra_crop_uri" extra and passes it to viewModel.setUserAvatar. The
 * album grid is drawn from viewModel.albums, with a trailing empty Album as an "add" tile; tapping
 * that tile opens the picker, and tapping a real photo opens a full-screen viewer. The attribute,
 * orientation and love-state rows ask the view model for options, and each returned list opens a
 * ChooseDialog with its own type code.
 */
package com.aldevia.fori.edit

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils as BlankColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.hasStoragePermission
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.parseDateToMillis
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.listener.setSimpleFastClickListener
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.edit.modify.ChooseDialog
import com.aldevia.fori.home.databinding.ActivityEditProfileBinding
import com.aldevia.fori.profile.UserProfileViewModel
import com.aldevia.fori.strings.R
import com.aldevia.fori.core.R as CoreR
import java.util.Calendar
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * The activity result launchers are registered as field initializers, because
 * registerForActivityResult must be called before the activity reaches STARTED.
 */
class EditProfileActivity : BaseViewModelActivity<ActivityEditProfileBinding, EditProfileViewModel>() {

    /**
     * Passed to profileViewModel.loadAlbums when data is initialized, and defaults to 0.
     */
    var userId = 0L
    private var photoUri: Uri? = null

    private val profileViewModel by viewModels<UserProfileViewModel>()

    /**
     * Public list of the sixteen MBTI TagItems, numbered 1 to 16 in this order.
     */
    val mbtiItems= listOf(
        TagItem(1,"ISTJ"),
        TagItem(2,"ISFJ"),
        TagItem(3,"INFJ"),
        TagItem(4,"INTJ"),
        TagItem(5,"ISTP"),
        TagItem(6,"ISFP"),
        TagItem(7,"INFP"),
        TagItem(8,"INTP"),
        TagItem(9,"ESTP"),
        TagItem(10,"ESFP"),
        TagItem(11,"ENFP"),
        TagItem(12,"ENTP"),
        TagItem(13,"ESTJ"),
        TagItem(14,"ESFJ"),
        TagItem(15,"ENFJ"),
        TagItem(16,"ENTJ"),
    )

    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        onPhotoTaken(success)
    }

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onImagePickedForCrop(uri)
        }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCropResult(result)
        }

    /**
     * Returns quietly when the crop screen sends back no extras or no Uri, so a cancelled crop
     * leaves the avatar unchanged.
     */
    private fun onCropResult(result: ActivityResult) {
        val extras = result.data?.extras ?: return
        // API 33 added the typed getParcelable overload; older versions need the deprecated
        // untyped call plus a safe cast.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable("extra_crop_uri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>("extra_crop_uri") as? Uri
        }
        if (uri != null) {
            viewModel.setUserAvatar(uri)
        }
    }

    private val pickAlbumLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                viewModel.addPhotos(it)
            }
        }

    // Fades the title background from transparent to white over the first alphaHeight pixels of scrolling
    private fun onScrollChanged(alphaHeight: Int, scrollY: Int) {
        // With alphaHeight 300, scrollY 150 gives progress 0.5 and a half-white background, while
        // scrollY 450 clamps to 1 for full white. Negative overscroll values clamp to 0 and stay
        // transparent.
        val progress = (scrollY.toFloat() / alphaHeight).coerceIn(0f, 1f)
        val alpha = ColorUtils.blendARGB(
            BlankColorUtils.getColor(CoreR.color.transparent),
            BlankColorUtils.getColor(CoreR.color.white),
            progress)
        binding.commonTitle.setBackgroundColor(alpha)
    }

    /**
     * Avatar path: a null Uri means the picker was dismissed, so the crop screen is only opened
     * for a real selection.
     */
    private fun onImagePickedForCrop(uri: Uri?) {
        uri ?: return
        RouteHelper.openCrop(uri, cropLauncher)
    }



    /**
     * DatePicker months are zero-based, hence month + 1. For example, (2006, 0, 5) becomes
     * "2006-01-05".
     */
    private fun onBirthdaySet(view: DatePicker, year: Int, month: Int, day: Int) {
        val dateText = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}"
        viewModel.setUserBirthday(dateText)
    }

    /**
     * Crops only when the camera reports success and a target Uri exists.
     */
    private fun onPhotoTaken(success: Boolean) {
        if (success && photoUri != null) {
            RouteHelper.openCrop(photoUri!!, cropLauncher)
        }
    }

    private fun refreshUser(force: Boolean = true) {
        launchCatch {
            profileViewModel.loadUserProfile( userId)
        }
    }

    /**
     * Reads getCurrentUser() again for every field, so the views always reflect whatever user
     * object UserManager currently holds.
     */
    @SuppressLint("SetTextI18n")
    private fun updateProfileViews() = with(binding) {
        // A null user or completionRatio becomes 0 through intOrZero.
        progress.setProgress((getCurrentUser().user?.completionRatio).intOrZero())
        ivAvatar.loadAvatar(getAvatarOrDefault())
        tvUserName.text = getCurrentUser().user?.nickname
        tvUserNameTop.text = getCurrentUser().user?.nickname
        tvUserProfile.text = getCurrentUser().user?.profile
        // Gender code 1 maps to one fixed label; any other value, including a null user, maps to
        // the other.
        tvUserGender.text = if (getCurrentUser().user?.gender == 1) "男" else "女"
        tvUserWeight.text = "${getCurrentUser().user?.weight}Kg"
        // The stored birthday string is parsed to millis and formatted back as yyyy-MM-dd. An
        // empty value is replaced by the hint just below.
        tvUserBirthday.text = TimeUtils.millis2String(getCurrentUser().user?.birthday.orEmpty().parseDateToMillis(), "yyyy-MM-dd")
        tvUserHeight.text = "${(getCurrentUser().user?.height.intOrZero())}cm"
        tvUserCity.text = getCurrentUser().user?.city
        tvUserAttrTag.text = getCurrentUser().user?.attrTag
        tvUserMbti.text = getCurrentUser().user?.mbti
        tvUserLoveOrientation.text = getCurrentUser().user?.orientation
        tvUserEmotional.text = getCurrentUser().user?.loveState

        // Each empty field is swapped for its hint string and tinted with the muted grey colour.
        if (getCurrentUser().user?.profile.orEmpty().isEmpty()) {
            tvUserProfile.text = getString(R.string.profile_user_profile_tips)
            tvUserProfile.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        if (getCurrentUser().user?.birthday.orEmpty().isEmpty()) {
            tvUserBirthday.text = getString(R.string.profile_user_birthday_tips)
            tvUserBirthday.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        // The height hint needs a non-null user with height exactly 0. With a null user this check
        // is false, and the row keeps the "0cm" built from intOrZero.
        if (getCurrentUser().user != null && getCurrentUser().user?.height == 0) {
            tvUserHeight.text = getString(R.string.profile_user_height_tips)
            tvUserHeight.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        if (getCurrentUser().user?.city.orEmpty().isEmpty()) {
            tvUserCity.text = getString(R.string.profile_user_local_tips)
            tvUserCity.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        if (getCurrentUser().user?.attrTag.orEmpty().isEmpty()) {
            tvUserAttrTag.text = getString(R.string.profile_user_attrTag_tips)
            tvUserAttrTag.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        if (getCurrentUser().user?.mbti.orEmpty().isEmpty()) {
            tvUserMbti.text = getString(R.string.profile_user_mbti_tips)
            tvUserMbti.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        if (getCurrentUser().user?.orientation.orEmpty().isEmpty()) {
            tvUserLoveOrientation.text = getString(R.string.profile_user_love_orientation_tips)
            tvUserLoveOrientation.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
        if (getCurrentUser().user?.loveState.orEmpty().isEmpty()) {
            tvUserEmotional.text = getString(R.string.profile_user_love_state_tips)
            tvUserEmotional.setTextColor(BlankColorUtils.getColor(CoreR.color.color_77808F))
        }
    }
    /**
     * Opens the date dialog on today's date minus 18 years. Calendar.add clamps invalid days, so
     * Feb 29 becomes Feb 28 in a non-leap year. The chosen date goes to onBirthdaySet.
     */
    fun showBirthdayPicker() {
        val calendarInstance = Calendar.getInstance()
        calendarInstance.add(Calendar.YEAR, -18)
        val year = calendarInstance.get(Calendar.YEAR)
        val month = calendarInstance.get(Calendar.MONTH)
        val day = calendarInstance.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            this,
            ::onBirthdaySet,
            year, month, day
        )
        dialog.show()
    }

    /**
     * The upload view is seeded with one empty Album first, so the add tile shows before the album
     * LiveData delivers anything.
     */
    override fun initData() {
        updateProfileViews()
        profileViewModel.loadAlbums(userId)
        binding.viewUpload.photoUrls = listOf(Album("", 0, ""))
        viewModel.getUserAlbum()
    }

    override fun initListener() = with(binding){
        // The title bar becomes fully opaque after 300 px of scrolling.
        scrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int->
            onScrollChanged(300, scrollY)
        }
        // An Album with an empty img is the placeholder tile added in initObserver, so the empty
        // check is what separates "add photo" from "view photo".
        viewUpload.click = { album, index ->
            if (album.img.isEmpty()) {
                // From API 33 the photo picker is launched with no storage check. runCatching
                // drops any exception the launch throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    runCatching {
                        pickAlbumLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                }else {
                    // Below API 33 the picker is only launched after the stored consent flag and
                    // the storage permission both pass. Without consent, a confirmation dialog
                    // asks first.
                    if (AppConfig.isAgreeExternal) {
                        if (hasStoragePermission()) {
                            runCatching {
                                pickAlbumLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            }
                        } else {
                            launchCatch {
                                requestStoragePermission()
                            }
                        }
                    } else {
                        ConfirmDialog.create(
                            this@EditProfileActivity, "提示",
                            "请授权读写存储权限，以便实现选择相册的功能，您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                            "现在设置", "稍后设置"
                        ) {
                            requestStoragePermission()
                        }
                    }
                }
            }else{
                // The placeholder sits at the end of the displayed list, so a real tile's index
                // matches its position in viewModel.albums, and the viewer opens on the tapped
                // photo.
                val list = viewModel.albums.value.orEmpty().map { "${it.img}" }
                OpenImage.with(this@EditProfileActivity)
                    .setNoneClickView()
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(java.util.ArrayList(list), MediaType.IMAGE)
                    .setClickPosition(index, index)
                    .show()
            }
        }
        // Forwards both the album and its grid index to the view model's delete.
        viewUpload.delete = { album, index ->
            viewModel.deletePhoto(album, index)
        }
        // The avatar image and the edit icon share showAvatarMenu, debounced to 200 ms.
        binding.ivAvatar.setSimpleFastClickListener(200L) {
            showAvatarMenu()
        }
        binding.ivEdit.setPressAlpha()
        binding.ivEdit.setSimpleFastClickListener(200L) {
            showAvatarMenu()
        }
        // The remaining rows use a 200 ms fast-click guard. Some delegate to listener classes that
        // receive this activity, and others call the view model directly, whose results are
        // observed in initViewObserver.
        clName.setPressAlpha()
        clName.setOnClickListener(NicknameClickListener(200L, this@EditProfileActivity))
        clBio.setPressAlpha()
        clBio.setOnClickListener(ProfileClickListener(200L, this@EditProfileActivity))
        clBirthday.setPressAlpha()
        clBirthday.setOnClickListener(SecondaryActionClickListener(200L, this@EditProfileActivity))
        clHeight.setPressAlpha()
        clHeight.setOnClickListener(HeightChooseClickListener(200L, this@EditProfileActivity))
        clWeight.setPressAlpha()
        clWeight.setOnClickListener(WeightChooseClickListener(200L, this@EditProfileActivity))
        clAttrTag.setPressAlpha()
        clAttrTag.setSimpleFastClickListener(200L) {
            viewModel.getAttrTags()
        }
        clEmotional.setPressAlpha()
        clEmotional.setSimpleFastClickListener(200L) {
            viewModel.getLoveStates()
        }
        clMbti.setPressAlpha()
        clMbti.setOnClickListener(ChooseItemsClickListener(200L, this@EditProfileActivity))
        clLoveOrientation.setPressAlpha()
        clLoveOrientation.setSimpleFastClickListener(200L) {
            viewModel.getOrientations()
        }
        clCity.setPressAlpha()
        clCity.setOnClickListener(CityChooseClickListener(200L, this@EditProfileActivity))
    }



    /**
     * Launches the same image-only album picker, whose result goes to viewModel.addPhotos. No
     * permission request is made here.
     */
    private fun requestStoragePermission() {
        pickAlbumLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Starts the avatar flow: picker result, then onImagePickedForCrop, then crop, then
     * onCropResult.
     */
    private fun showAvatarMenu() {
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun initObserver() {
        // Any user change delivered by UserManager re-renders all profile rows, including the
        // refresh started in onResume.
        UserManager.observeUser(this) {
            updateProfileViews()
        }
        // The emitted list is copied before the placeholder is appended. With two photos the grid
        // shows three tiles, the last being "add". At three or more photos no add tile appears, so
        // the grid tile cannot add a fourth.
        viewModel.albums.observe(this) { list ->
            val mutableList = java.util.ArrayList<Album>(list)
            if (mutableList.size < 3) {
                mutableList.add(Album("", 0, ""))
            }
            binding.viewUpload.photoUrls = mutableList as List<Album>
        }

    }

    override fun initView() = with(binding){
        commonTitle.setupTitle(
            this@EditProfileActivity,
            getString(R.string.profile_edit),
            CoreR.color.color_1F2A32
        )
    }

    override fun LifecycleOwner.initViewObserver() = with(binding) {
        // The birthday row is overwritten with the view model's string as is, without the millis
        // round trip used in updateProfileViews.
        viewModel.birthday.observe(this@initViewObserver){ birthday->
            tvUserBirthday.text = birthday
        }
        // Chooser type codes: 1 is attribute tags, 2 is love orientation and 3 is love state.
        // ChooseDialog receives the code under "type".
        viewModel.attrTags.observe(this@initViewObserver) { list ->
            showChooser(list, 1)
        }
        viewModel.orientations.observe(this@initViewObserver) { list ->
            showChooser(list, 2)
        }
        viewModel.loveStates.observe(this@initViewObserver) { list ->
            showChooser(list, 3)
        }
    }

    /**
     * Each emission builds a new dialog whose items and type travel in its arguments bundle.
     */
    private fun showChooser(list: List<TagItem>, type: Int) {
        val dialog = ChooseDialog()
        dialog.arguments = bundleOf("items" to list, "type" to type)
        dialog.showIn(supportFragmentManager)
    }

    /**
     * Every return to the screen asks UserManager to refresh the user; the re-render then comes
     * through the observer in initObserver.
     */
    override fun onResume() {
        super.onResume()
        // 页面恢复时刷新用户数据
        UserManager.updateUserInfo()
    }
}
