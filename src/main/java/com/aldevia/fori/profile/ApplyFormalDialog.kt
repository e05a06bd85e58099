/*
 * Asks the user to confirm an apply step, in a dialog built from dialog_apply_formal. Cancel only
 * dismisses, while Apply calls RouteHelper.jumpFormalVip(false) and then dismisses. One shared
 * instance lives in Holder and is reached through instance. show6 shows that instance on the
 * current top activity, subject to the checks in showIfActivityAlive. onStart gives the window a
 * transparent background and a width tied to the screen width.
 */
package com.aldevia.fori.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BaseDialogFragment
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogApplyFormalBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class ApplyFormalDialog : BaseDialogFragment() {

    /**
     * The same string serves as dialogTag and as the FragmentManager tag passed to show.
     */
    private val tag = "ApplyFriendDialog"
    override val dialogTag: String
        get() = tag
    override fun getLayoutRes(): Int {
        return R.layout.dialog_apply_formal
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        getBinding().tvCancel.setPressAlpha()
        getBinding().tvApply.setPressAlpha()
        getBinding().tvCancel.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                dismiss()
            }
        })
        getBinding().tvApply.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Navigation is started before the dialog is dismissed.
                RouteHelper.jumpFormalVip(false)
                dismiss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart() the dialog and its window exist, and the null-safe calls skip both
        // steps when they do not.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.let {
            val layoutParams: WindowManager.LayoutParams = it.attributes
            // Width is 75% of ScreenUtils.getScreenWidth(), truncated: 1080 gives 810.
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
            // Assigning attributes back is what applies the changed width to the window.
            it.attributes = layoutParams
        }
    }

    companion object {
        @JvmStatic
        val instance: ApplyFormalDialog
            get() = Holder.instance

        @JvmStatic
        fun show6() {
            instance.showIfActivityAlive()
        }

    }

    object Holder {
        /**
         * A Kotlin object initializes on first access, so the dialog is created only when instance
         * is first read.
         */
        val instance = ApplyFormalDialog()
    }

    private fun getBinding(): DialogApplyFormalBinding {
        // Binds DialogApplyFormalBinding through the viewBinding helper with bind, against the
        // view inflated from getLayoutRes.
        return viewBinding(DialogApplyFormalBinding::bind)
    }

    /**
     * Shows only when ActivityUtils.getTopActivity() is a FragmentActivity that is neither finishing nor destroyed. The
     * isAdded check keeps the shared instance from being added twice, which would throw.
     */
    private fun showIfActivityAlive() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity != null && !activity.let { it.isFinishing || it.isDestroyed } && !isAdded) {
            show(activity.supportFragmentManager, tag)
        }
    }

}
