/*
 * Shows a confirm dialog. Its title, content, two button labels and cancelable flag are stored in
 * the fragment arguments, and four callbacks are held in plain fields. create packs the arguments,
 * attaches the callbacks and shows the fragment. initView reads the arguments back and binds the
 * views, onStart sizes the window and fires showCallback, and onDismiss fires dismissCallback. The
 * callbacks are not in the arguments, so an instance the system recreates has none, and
 * onDestroyView clears them each time the view is torn down.
 */
package com.aldevia.fori.common.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldevia.fori.common.R
import com.aldevia.fori.common.databinding.DialogCommonBinding
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class ConfirmDialog : BaseDialogFragment() {
    private fun getViewBinding(): DialogCommonBinding {
        return viewBinding(DialogCommonBinding::bind)
    }

    /**
     * create sets these. Each button dismisses the dialog before calling its callback, and
     * confirmCallback receives the text the content view shows.
     */
    var cancelCallback: (() -> Unit)? = null
    var confirmCallback: ((String) -> Unit)? = null
    var showCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * This stays true until initView reads CAN_CANCEL_KEY. Both properties below return it, so the
     * back key and outside taps follow the same flag.
     */
    private var cancelable: Boolean = true

    override val cancelableByBack: Boolean get() {
        return cancelable
    }

    override val canceledOnTouchOutside: Boolean get() {
        return cancelable
    }

    override fun getLayoutRes(): Int = R.layout.dialog_common

    override fun initView(view: View) {
        val title = arguments?.getString(TITLE_KEY) ?: ""
        val content = arguments?.getString(CONTENT_KEY) ?: ""
        val confirmText = arguments?.getString(CONFIRM_TEXT_KEY) ?: ""
        val cancelText = arguments?.getString(CANCEL_TEXT_KEY) ?: ""
        // If arguments exist but lack the key, getBoolean gives false and the dialog becomes
        // non-cancelable; create always sets the key.
        cancelable = arguments?.getBoolean(CAN_CANCEL_KEY) ?: true
        getViewBinding().root.background = ResourceUtils.getDrawable(R.drawable.common_dialog_bg)
        // An empty title hides the title view, and the same rule hides either button, so an empty
        // confirmText or cancelText leaves a one-button dialog.
        getViewBinding().title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        getViewBinding().title.text = title
        getViewBinding().content.text = content
        getViewBinding().confirmTv.text = confirmText
        getViewBinding().confirmTv.visibility = if (confirmText.isNotEmpty()) View.VISIBLE else View.GONE
        getViewBinding().confirmTv.setPressAlpha()
        getViewBinding().confirmTv.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                dismissAllowingStateLoss()
                // The content is trimmed, so " Delete? " is passed as "Delete?".
                confirmCallback?.invoke(getViewBinding().content.text.toString().trim())
            }
        })
        getViewBinding().cancelTv.text = cancelText
        getViewBinding().cancelTv.visibility = if (cancelText.isNotEmpty()) View.VISIBLE else View.GONE
        getViewBinding().cancelTv.setPressAlpha()
        getViewBinding().cancelTv.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                dismissAllowingStateLoss()
                cancelCallback?.invoke()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is built with the fragment's theme value rather than a fixed style.
        val dialog = object : ComponentDialog(requireContext(), theme) {
            // Clears focus and passes the window to KeyboardUtils.hideSoftInput before the window is torn down.
            override fun dismiss() {
                currentFocus?.clearFocus()
                KeyboardUtils.hideSoftInput(window)
                super.dismiss()
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelCallback = null
        confirmCallback = null
        showCallback = null
        dismissCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The transparent window background leaves the root view's common_dialog_bg drawable,
            // set in initView, as the only visible background.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            // The dialog takes 80% of the value from ScreenUtils.getScreenWidth(); for example, 1080 gives 864.
            params.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            it.attributes = params
            // This runs on every onStart, so it can fire again when the host returns to the
            // foreground, and it never fires if the dialog has no window.
            showCallback?.invoke()
        }
    }

    companion object {
        /**
         * create writes these argument keys and initView reads them, so both sides must use the
         * same names.
         */
        const val TITLE_KEY = "EXTRA_TITLE"
        const val CONTENT_KEY = "EXTRA_CONTENT"
        const val CANCEL_TEXT_KEY = "EXTRA_CANCEL_TEXT"
        const val CONFIRM_TEXT_KEY = "EXTRA_CONFIRM_TEXT"
        const val CAN_CANCEL_KEY = "EXTRA_CAN_CANCEL"

        fun create(
            activity: FragmentActivity? = null,
            title: String = "",
            content: String = "",
            confirmText: String = StringUtils.getString(com.aldevia.fori.strings.R.string.common_confirm),
            cancelText: String = StringUtils.getString(com.aldevia.fori.strings.R.string.common_cancel),
            cancelable: Boolean = true,
            dismissCallback: (() -> Unit)? = null,
            showCallback: (() -> Unit)? = null,
            cancelCallback: (() -> Unit)? = null,
            confirmCallback: ((String) -> Unit)? = null
        ): ConfirmDialog {
            //先获取内层Dialog所在的Activity没有就采用顶视图兜底逻辑
            val targetAty = activity ?: ActivityUtils.getTopActivity() as FragmentActivity
            // Arguments and callbacks are all set before showIn is called.
            val dialog = ConfirmDialog()
                .let {
                    it.arguments = bundleOf(
                        TITLE_KEY to title,
                        CONTENT_KEY to content,
                        CONFIRM_TEXT_KEY to confirmText,
                        CANCEL_TEXT_KEY to cancelText,
                        CAN_CANCEL_KEY to cancelable
                    )
                    it.dismissCallback = dismissCallback
                    it.showCallback = showCallback
                    it.cancelCallback = cancelCallback
                    it.confirmCallback = confirmCallback
                    it
                }
            // With a null activity, the result of ActivityUtils.getTopActivity() is cast to FragmentActivity, and the
            // cast throws if it returns any other type.
            dialog.showIn(targetAty.supportFragmentManager)
            // The caller can use the returned instance to reassign callbacks or dismiss the dialog
            // later.
            return dialog
        }
    }
}
