/*
 * Shows a bottom-sheet dialog with cancel, reply and delete buttons, built through the companion
 * show, which stores both callbacks on the instance before attaching it to the fragment manager.
 * Reply runs its callback and then dismisses. Delete only hands the dialog to its callback, so
 * that callback decides whether the dialog closes. Cancel just dismisses.
 */
package com.aldevia.fori.main.home.match.voice.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogRecordBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class RecordDialog : BottomDialogFragment() {
    private val tag = "RecordDialog"

    /**
     * When null, the reply button still dismisses the dialog.
     */
    var replyAction: (() -> Unit)? = null
    /**
     * Gets this dialog itself; it stays open unless the callback dismisses it, and when null the
     * delete button does nothing.
     */
    var deleteAction: ((BottomDialogFragment) -> Unit)? = null

    companion object {
        fun show(
            activity: FragmentActivity?,
            replyAction: (() -> Unit)? = null,
            deleteAction: ((BottomDialogFragment) -> Unit)? = null
        ):RecordDialog {
            // With no activity passed, falls back to the activity ActivityUtils.getTopActivity() returns, cast to
            // FragmentActivity; the cast throws if it is another type.
            val fragmentActivity = activity ?: ActivityUtils.getTopActivity() as FragmentActivity
            val dialog = RecordDialog()
            dialog.replyAction = replyAction
            dialog.deleteAction = deleteAction
            // Both callbacks are assigned before showIn, so they are already set by the time any
            // button can be clicked.
            dialog.showIn(fragmentActivity.supportFragmentManager)
            return dialog
        }
    }
    /**
     * The getter calls viewBinding on every access instead of keeping one binding.
     */
    private val binding: DialogRecordBinding
        get() = viewBinding(DialogRecordBinding::bind)
    override val cancelableByBack = true
    override val canceledOnTouchOutside = true
    override val dialogTag: String get() = tag

    override fun getLayoutRes() = R.layout.dialog_record

    override fun initView(view: View) {
        super.initView(view)
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                dismiss()
            }
        })
        binding.tvReply.setPressAlpha()
        binding.tvReply.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                replyAction?.invoke()
                dismiss()
            }
        })
        binding.tvDelete.setPressAlpha()
        binding.tvDelete.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                deleteAction?.invoke(this@RecordDialog)
            }
        })
    }
    override fun onStart() {
        super.onStart()
        // Done in onStart so the dialog window exists; the transparent background leaves only the
        // layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
