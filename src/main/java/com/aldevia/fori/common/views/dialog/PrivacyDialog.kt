/*
 * Shows a privacy-consent dialog whose message links to the user agreement and privacy policy
 * pages, and reports the user's choice through optional callbacks. The companion show builds the
 * fragment, puts canCancel into its arguments and the four callbacks into fields, then shows it.
 * initView reads the flag back into canCancel, which both overridden cancel properties return.
 * Confirm and cancel taps go through ConfirmClickListener and CancelClickListener to onConfirm and
 * onCancel. onStart sizes the window and fires onShow, onDismiss fires the dismiss callback, and
 * onDestroyView clears all four callbacks.
 */
package com.aldevia.fori.common.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldevia.fori.common.R
import com.aldevia.fori.common.databinding.DialogPrivacyBinding
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * 隐私政策对话框
 */
class PrivacyDialog : BaseDialogFragment() {

    companion object {
        /**
         * Key for the Boolean argument; show writes it and initView reads it.
         */
        const val EXTRA_CAN_CANCEL_KEY = "EXTRA_CAN_CANCEL"
        /**
         * Builds the dialog, stores the callbacks and shows it right away; when activity is null
         * the result of ActivityUtils.getTopActivity() is cast to FragmentActivity and fails if it is not one.
         */
        fun show(activity: FragmentActivity?, canCancel: Boolean = true, onDismiss: (() -> Unit)? = null, onShow: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, onConfirm: ((String) -> Unit)? = null): PrivacyDialog {
            val realActivity = activity ?: ActivityUtils.getTopActivity() as FragmentActivity
            return PrivacyDialog().apply {
                // Only the flag goes into arguments; the lambdas live in fields, so a fragment
                // recreated by the system keeps the flag but starts with null callbacks.
                arguments = bundleOf(EXTRA_CAN_CANCEL_KEY to canCancel)
                // this@apply is needed because the parameters shadow the properties; a bare
                // onDismiss = onDismiss would target the read-only parameter.
                this@apply.onDismiss = onDismiss
                this@apply.onShow = onShow
                this@apply.onCancel = onCancel
                this@apply.onConfirm = onConfirm
                showIn(realActivity.supportFragmentManager)
            }
        }
    }

    /**
     * Each read calls viewBinding with BindingFactory instead of using a stored field.
     */
    val binding: DialogPrivacyBinding
        get() = viewBinding(BindingFactory)

    var onShow: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: ((String) -> Unit)? = null
    /**
     * Stays true until initView reads the argument.
     */
    private var canCancel = true
    override val cancelableByBack get() = canCancel
    override val canceledOnTouchOutside get() = canCancel
    override fun getLayoutRes() = R.layout.dialog_privacy

    override fun initView(view: View) {
        // With no arguments bundle this gives true; with a bundle that lacks the key, getBoolean
        // gives false. For example, show(activity, canCancel = false) leaves both cancel
        // properties false.
        canCancel = arguments?.getBoolean(EXTRA_CAN_CANCEL_KEY) ?: true
        binding.root.background = ResourceUtils.getDrawable(R.drawable.common_dialog_bg)
        SpanUtils
            .with(binding.content)
            .append("我们非常重视保护您的个人信息和隐私，请您认真阅读并理解")
            .append("《Qiz用户服务协议》").setSpans(UserAgreementSpan(binding.root.context, com.aldevia.fori.core.R.color.theme))
            .append("和").append("《隐私政策》").setSpans(PrivacyPolicySpan(binding.root.context, com.aldevia.fori.core.R.color.theme))
            .append("，以了解我们是如何规范地收集和使用您的个人信息。\n\n").append("1.为保障未成年人权益，本平台禁止未满18周岁的未成年人注册和使用\n").append("2.为了保障您正常使用我们的服务及您的账号安全我们将申请使用设备信息权限和存储权限").create()
        // Without a movement method the two spans would be drawn but taps would not reach their
        // onClick handlers.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.confirmTv.setPressAlpha()
        // Both listeners receive 200L as their millis value.
        binding.confirmTv.setOnClickListener(ConfirmClickListener(200L, this))
        binding.cancelTv.setOnClickListener(CancelClickListener(200L, this))
    }

    /**
     * Uses the dialog subclass so that dismissal first clears focus and hides the soft keyboard.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = PrivacyDialogWindow(requireContext(), theme)

    override fun onDestroyView() {
        super.onDestroyView()
        onCancel = null
        onConfirm = null
        onShow = null
        onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the callback fires after the fragment's own dismissal handling.
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // A transparent window background leaves only the common_dialog_bg set on the root in
            // initView visible.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Width is set in onStart, after the window exists, to 80% of the ScreenUtils.getScreenWidth() value, e.g.
            // 1080 gives 864.
            attributes = attributes!!.apply {
                width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            }
            // onStart runs on every start of the fragment, so onShow can fire more than once, for
            // example after the app returns from the background.
            onShow?.invoke()
        }
    }
}
