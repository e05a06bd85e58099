/*
 * Lets the user pick a height in centimetres on a ruler and save it through EditProfileViewModel.
 * The ruler's listener keeps the label in step with the value. Save sends the rounded value, and
 * when the activity-scoped saving flag turns true the user is reloaded and the sheet closes.
 */
package com.aldevia.fori.edit.modify

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogHeightChooseBinding
import kotlin.math.roundToInt

/**
 * Bottom sheet with a ruler from 100 to 250 cm, opened on the user's height (170 when none is set).
 * Saving sends the height and closes once the user's data is reloaded.
 */
class HeightChooseDialog : BottomDialogFragment() {

    private val viewModel: EditProfileViewModel by activityViewModels()

    val binding: DialogHeightChooseBinding
        get() = DialogHeightChooseBinding.bind(requireView())

    override fun getLayoutRes(): Int = R.layout.dialog_height_choose

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // Binds once into a local, because the binding property binds the view again on every
        // access; the listener and the click handler share this one instance.
        val binding = binding
        // The label shows the value rounded to whole centimetres, e.g. 172.6 shows as "173cm".
        binding.rulerView.setOnValueChangeListener { value ->
            binding.tvHeight.text = "${value.roundToInt()}cm"
        }
        // A null, zero or negative stored height falls back to 170.
        val height = getCurrentUser().user?.height.intOrZero().takeIf { it > 0 } ?: 170
        // Sets the start value, the range 100 to 250 and a step of 1.
        binding.rulerView.setValue(height.toFloat(), 100f, 250f, 1f)
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnFastLimitClickListener { dismiss() }
        binding.tvSave.setPressAlpha()
        binding.tvSave.setOnFastLimitClickListener {
            // Rounded the same way as the label, so 169.5 is saved as 170 and matches what was
            // shown.
            viewModel.setUserHeight(binding.rulerView.selectorValue.roundToInt())
        }
    }

    override fun LifecycleOwner.initViewObserver() {
        // Reset first because observing delivers the last value, and a leftover true would dismiss
        // the sheet immediately.
        viewModel.saving.value = false
        viewModel.saving.observe(this) { saved ->
            if (saved == true) {
                UserManager.updateUserInfo()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
