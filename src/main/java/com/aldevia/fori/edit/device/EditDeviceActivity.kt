/*
 * Edits a device name and a show switch, then passes both to EditProfileViewModel. The starting
 * text is deviceName, which the router injector can fill from the extra_profile_device parameter,
 * or the device model when that is blank. Save checks the text length against maxLength before
 * calling setDevice. The activity closes only when the view model's saving value becomes true.
 */
package com.aldevia.fori.edit.device

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.KeyboardUtils
import com.aldevia.fori.common.auth.isVipActive
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.databinding.ActivityEditDeviceBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

@SuppressLint("SetTextI18n")
class EditDeviceActivity : BaseViewModelActivity<ActivityEditDeviceBinding, EditProfileViewModel>() {

    val maxLength = 12
    var deviceName: String = ""

    override fun initData() {}

    override fun initView() {
        // Typed input is allowed only while VIP is active. Otherwise TYPE_NULL opens no soft
        // keyboard for the field.
        if (isVipActive()) {
            binding.edit.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.edit.inputType = InputType.TYPE_NULL
        }
        // A blank deviceName falls back to Build.MODEL.
        binding.edit.setText(deviceName.ifBlank { Build.MODEL })
        binding.scShow.isChecked = true
        binding.scShow.setOnCheckedChangeListener(::onShowSwitchChanged)
    }

    override fun initListener() {
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLimitText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                finish()
            }
        })

        binding.tvSave.setPressAlpha()
        binding.tvSave.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Length is counted in chars. With maxLength 12, a 13-char name shows the too-long
                // toast and nothing is saved, while 12 or fewer goes to setDevice.
                if (binding.edit.length() > maxLength) {
                    showToast(getString(R.string.profile_modify_too_long, maxLength.toString()))
                } else {
                    viewModel.setDevice(binding.edit.text.toString(),binding.scShow.isChecked)
                }
            }
        })
    }

    override fun initObserver() {
        // Only a true value hides the keyboard and closes the screen. A false value leaves the
        // screen open.
        viewModel.saving.observe(this) {
            if (it) {
                KeyboardUtils.hideSoftInput(binding.edit)
                finish()
            }
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun onEmptySwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun onShowSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    /**
     * Runs after each text change. The field itself is not capped, so the counter can read 15/12,
     * and Save then refuses.
     */
    fun updateLimitText() {
        val l = binding.edit.length()
        binding.tvLimit.text = "$l/$maxLength"
    }
}
