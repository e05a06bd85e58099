/*
 * Shows a bottom consent dialog whose text links to the user agreement and privacy policy, and
 * runs a caller's callback when the agree button is tapped. Callers use show(), which stores the
 * callback and shows the dialog in the top activity's fragment manager. initView then wires the
 * button and builds the linked text. Tapping agree dismisses the dialog first and then invokes the
 * callback, and the callback is dropped when the view is destroyed.
 */
package com.aldevia.fori.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogAgreeBottomBinding

/**
 * @Description: 同意底部弹窗
 */
class AgreeBottomDialog : BottomDialogFragment() {
    private val tagName: String = "AgreeBottomDialog"
    var agreeCallback: (() -> Unit)? = null
    val binding: DialogAgreeBottomBinding
        get() = viewBinding(DialogAgreeBottomBinding::bind)
    override val dialogTag: String
        get() = tagName

    override fun getLayoutRes(): Int {
        return R.layout.dialog_agree_bottom
    }

    override fun initView(view: View) {
        binding.tvAgree.setPressAlpha()
        binding.tvAgree.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Dismissal starts before the callback runs, so the callback executes with the
                // dialog already closing.
                dismiss()
                agreeCallback?.invoke()
            }
        })

        //协议高亮
        val textColor = com.aldevia.fori.core.R.color.color_1E2424
        SpanUtils.with(binding.tvDesc)
            .append("我已阅读并同意")
            .append("《用户协议》").setSpans(UserAgreementSpan(binding.root.context, textColor))
            .append("和")
            .append("《隐私协议》").setSpans(PrivacyPolicySpan(binding.root.context, textColor))
            .create()
        // Without LinkMovementMethod the clickable spans would render colored but ignore taps.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback stops this fragment from keeping the caller's lambda alive after
        // its view is gone.
        agreeCallback = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * 打开一个对话框
         * @param agreeCallback 同意后的回调
         */
        fun show(
            agreeCallback: (() -> Unit)? = null,
        ): AgreeBottomDialog {
            // Requires the current top activity to be a FragmentActivity, because the cast needs
            // it to reach supportFragmentManager.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity

            return AgreeBottomDialog().apply {
                // The callback is assigned before showIn, so it is already set when the dialog is
                // shown.
                this.agreeCallback = agreeCallback
                showIn(activity.supportFragmentManager)
            }
        }
    }
}
