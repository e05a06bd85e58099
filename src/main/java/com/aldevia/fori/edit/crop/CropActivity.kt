/*
 * Hosts CropFragment, passing it the source image Uri and the crop X and Y values from its own
 * fields.
 */
package com.aldevia.fori.edit.crop

import android.net.Uri
import android.os.Bundle
import com.aldevia.fori.common.base.binding.BaseBindingActivity
import com.aldevia.fori.common.ktx.addFragment
import com.aldevia.fori.home.databinding.ActivityCropBinding

class CropActivity : BaseBindingActivity<ActivityCropBinding>() {

    /**
     * Set from extras by CropActivity__LRouter$$Autowired; cropX and cropY stay 1 when their
     * extras are absent.
     */
    @JvmField var sourceUri: Uri? = null
    @JvmField var cropX: Float = 1f
    @JvmField var cropY: Float = 1f

    override fun initView() {
        supportFragmentManager.addFragment(
            containerViewId = binding.fragmentContainer.id,
            fragmentClass = CropFragment::class,
            args = Bundle().apply {
                putParcelable("extra_source_uri", sourceUri)
                putFloat("extra_crop_x", cropX)
                putFloat("extra_crop_y", cropY)
            }
        )
    }

    override fun initData() {
    }
}
