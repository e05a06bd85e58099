package com.aldevia.fori.common.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.b2_2
import com.blankj.utilcode.util.m2_2
import com.blankj.utilcode.util.q1_2
import com.blankj.utilcode.util.v1_2
import com.aldevia.fori.common.R
import com.aldevia.fori.common.databinding.DialogPrivacyBinding
import com.aldevia.fori.common.ktx.viewBinding
import listener.applyPressEffect

/**
 * 隐私政策对话框
 */
class PrivacyDialog : BaseDialogFragment() {

    companion object {
        const val EXTRA_CAN_CANCEL_KEY = "EXTRA_CAN_CANCEL"
        /**
         * Builds the dialog, stores the callbacks and shows it right away; when activity is null
         * the result of m2_2.h0() is cast to FragmentActivity and fails if it is not one.
         */
        fun show(activity: FragmentActivity?, canCancel: Boolean = true, onDismiss: (() -> Unit)? = null, onShow: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, onConfirm: ((String) -> Unit)? = null): PrivacyDialog {
            val realActivity = activity ?: m2_2.h0() as FragmentActivity
            return PrivacyDialog().apply {
                // canCancel goes into arguments so it survives re-creation, while the callbacks
                // are plain fields and are not restored.
                arguments = f3.d_2.b(EXTRA_CAN_CANCEL_KEY to canCancel)
                this@apply.onDismiss = onDismiss
                this@apply.onShow = onShow
                this@apply.onCancel = onCancel
                this@apply.onConfirm = onConfirm
                showIn(realActivity.supportFragmentManager)
            }
        }
    }

    val binding: DialogPrivacyBinding
        get() = viewBinding<DialogPrivacyBinding>(BindingFactory)

    var onShow: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: ((String) -> Unit)? = null
    private var canCancel = true
    /**
     * Back press and outside touch both follow canCancel, so a non-cancelable dialog closes only
     * through its buttons.
     */
    override fun isCancelableByBack() = canCancel
    override fun isCanceledOnTouchOutsideEnabled() = canCancel
    override fun getLayoutRes() = R.layout.dialog_privacy

    override fun initView(view: View) {
        // Read here rather than in show because arguments are the only state restored with the
        // fragment; a missing value defaults to cancelable.
        canCancel = arguments?.getBoolean(EXTRA_CAN_CANCEL_KEY) ?: true
        binding.root.background = q1_2.f(R.drawable.common_dialog_bg)
        b2_2
            .c0(binding.content)
            .a("我们非常重视保护您的个人信息和隐私，请您认真阅读并理解")
            .a("《Qiz用户服务协议》").apply {
                M = arrayOf(UserAgreementSpan(binding.root.context, com.aldevia.fori.core.R.color.theme))
            }
            .a("和").a("《隐私政策》").apply {
                M = arrayOf(PrivacyPolicySpan(binding.root.context, com.aldevia.fori.core.R.color.theme))
            }
            .a("，以了解我们是如何规范地收集和使用您的个人信息。\n\n").a("1.为保障未成年人权益，本平台禁止未满18周岁的未成年人注册和使用\n").a("2.为了保障您正常使用我们的服务及您的账号安全我们将申请使用设备信息权限和存储权限").p()
        // Without LinkMovementMethod the agreement spans would draw but ignore taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.confirmTv.applyPressEffect()
        // Confirm and cancel ignore repeated taps within 200 ms.
        binding.confirmTv.setOnClickListener(ConfirmClickListener(200L, this))
        binding.cancelTv.setOnClickListener(CancelClickListener(200L, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = PrivacyDialogWindow(requireContext(), theme)

    /**
     * Callbacks are cleared so a destroyed view no longer holds the caller's lambdas.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onCancel = null
        onConfirm = null
        onShow = null
        onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Width is set in onStart, after the window exists, to 80% of the v1_2.i() value, e.g.
            // 1080 gives 864.
            attributes = attributes!!.apply {
                width = (v1_2.i() * 0.8).toInt()
            }
            // onShow runs only when a dialog window exists, and again on every onStart.
            onShow?.invoke()
        }
    }
}
