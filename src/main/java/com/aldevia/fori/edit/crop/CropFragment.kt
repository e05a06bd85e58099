/*
 * Hosts a uCrop cropping screen inside this fragment's container and returns the cropped image URI
 * to the hosting activity. initView reads the source URI and aspect ratio from the arguments,
 * creates a JPEG output file in the avatar cache folder, and adds the uCrop fragment as a child
 * tagged "UCropFragment". The confirm button goes through the companion to saveCroppedImage, which
 * finds that child by its tag and tells it to crop and save. uCrop then calls onCropFinish, which
 * sets RESULT_OK with the output URI and finishes the activity. Cancel finishes the activity
 * without setting a result.
 */
package com.aldevia.fori.edit.crop

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.FileUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.appContext
import com.aldevia.fori.home.databinding.FragmentCropBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import java.io.File

/**
 * 头像裁剪页
 *
 * 接收参数（通过 Fragment arguments 传入）：
 *   - "extra_source_uri" : Uri, 原图 URI
 *   - "extra_crop_x"     : Float, 横向比例
 *   - "extra_crop_y"     : Float, 纵向比例
 *
 * 裁剪完成后通过 Activity.setResult 返回裁剪后的 URI：
 *   - "extra_crop_uri"   : Uri, 裁剪后的图片 URI
 */
class CropFragment : BaseBindingFragment<FragmentCropBinding>(), UCropFragmentCallback {


    override fun initView() {
        val sourceUri = arguments?.let {
            // From API 33 the typed getParcelable overload is used. Older releases read a plain
            // Parcelable and cast it, which gives null if the stored value is not a Uri.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("extra_source_uri", Uri::class.java)
            } else {
                it.getParcelable<Parcelable>("extra_source_uri") as? Uri
            }
        }
        val ratioX = arguments?.getFloat("extra_crop_x") ?: 1f
        val ratioY = arguments?.getFloat("extra_crop_y") ?: 1f

        // Without a source URI no child is added, so confirm finds nothing under the tag and does
        // nothing. Both buttons are still wired.
        if (sourceUri != null) {
            val destUri = createTempImageUri()
            val options = UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setShowCropGrid(false)
                setCompressionQuality(75)
                setHideBottomControls(true)
                withAspectRatio(ratioX, ratioY)
            }
            val uCropFragment = UCrop.of(sourceUri, destUri)
                .withOptions(options)
                .getFragment()

            addCropFragment(
                fragment = this,
                uCropFragment = requireNotNull(uCropFragment),
                containerViewId = binding.flCrop.id
            )
        }

        binding.confirmTv.setPressAlpha()
        binding.cancelTv.setPressAlpha()
        binding.confirmTv.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                confirmCrop(this@CropFragment)
            }
        })
        binding.cancelTv.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                requireActivity().finish()
            }
        })
    }

    override fun initData() {

    }
    /**
     * The confirm click goes through here. It only forwards to saveCroppedImage on the given
     * fragment.
     */
    companion object{
        fun confirmCrop(fragment: CropFragment) {
            fragment.saveCroppedImage()
        }
    }

    fun addCropFragment(
        fragment: Fragment,
        uCropFragment: UCropFragment,
        @IdRes containerViewId: Int
    ) {
        // Any earlier child under the same tag is removed first, so a later lookup by tag finds
        // the fragment added here.
        removeCropFragment(fragment)

        // allowStateLoss lets the commit run even after state has been saved. The change is then
        // lost if that saved state is restored.
        fragment.childFragmentManager.commit(allowStateLoss = true) {
            add(containerViewId, uCropFragment, "UCropFragment")
            // Caps the child at STARTED, so it never moves to RESUMED even when this fragment
            // does.
            setMaxLifecycle(uCropFragment, Lifecycle.State.STARTED)
        }
    }

    fun removeCropFragment(fragment: Fragment) {
        val uCropFragment = fragment.childFragmentManager.findFragmentByTag("UCropFragment")
        if (uCropFragment != null) {
            fragment.childFragmentManager.commit(allowStateLoss = true) {
                remove(uCropFragment)
            }
        }
    }

    /**
     * Does nothing if no child exists under the tag or it is not a UCropFragment. Otherwise the
     * outcome arrives later through onCropFinish.
     */
    fun saveCroppedImage() {
        (childFragmentManager.findFragmentByTag("UCropFragment") as? UCropFragment)
            ?.cropAndSaveImage()
    }

    override fun loadingProgress(showLoader: Boolean) {

    }
    fun getAvatarCacheDir(): String =
        "${appContext.cacheDir.absolutePath}/avatar"

    /**
     * Makes sure the avatar cache folder exists and creates a uniquely named crop_*.jpg file there
     * for uCrop to write into. The file is returned as a content URI from FileProvider.
     */
    fun createTempImageUri(): Uri {
        val dir = getAvatarCacheDir()
        val cacheDir = File(dir)
        FileUtils.createOrExistsDir(dir)
        val file = File.createTempFile("crop_", ".jpg", cacheDir)
        file.createNewFile()
        file.deleteOnExit()
        return FileProvider.getUriForFile(
            appContext,
            "com.aldevia.fori.fileProvider",
            file
        )
    }

    /**
     * A null result, any code other than RESULT_OK, or a missing output URI returns early and
     * leaves the activity open. On success the URI is sent back and the screen closes.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        if (result == null) return
        val resultData = result.mResultData
        val outputUri = (if (result.mResultCode == android.app.Activity.RESULT_OK) UCrop.getOutput(resultData) else null)
            ?: return

        requireActivity().setResult(
            android.app.Activity.RESULT_OK,
            Intent().apply { putExtra("extra_crop_uri", outputUri) }
        )
        requireActivity().finish()
    }

}
