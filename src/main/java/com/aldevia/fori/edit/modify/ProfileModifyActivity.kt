/*
 * Lets the user edit one text field of their own profile (nickname, bio or friend intent), chosen
 * by profileType. initView fills the title, hint, starting text and length limit from the current
 * user, and a text watcher keeps the length counter current. Save checks the limit and passes the
 * text to the matching viewModel setter. The screen closes once viewModel.saving reports true, and
 * Cancel closes it without saving.
 */
package com.aldevia.fori.edit.modify

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.databinding.ActivityCommonEditBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class ProfileModifyActivity :
    BaseViewModelActivity<ActivityCommonEditBinding, EditProfileViewModel>() {

    /**
     * Length limit for the chosen field, set in initView. It stays 0 if profileType matches none
     * of the three fields, and it is only checked on save, so the edit can hold longer text.
     */
    private var maxLength = 0

    var profileId: Long = 0L

    /**
     * Compared with ProfileField values to choose both the screen setup in initView and the
     * viewModel setter on save, so the two sets of branches must stay in step.
     */
    var profileType = 0

    override fun initData() {}

    override fun initView() {
        // profileType must already be set when initView runs. An unknown value leaves the views as
        // the layout defines them.
        if (profileType == ProfileField.NICKNAME.value) {
            // 修改昵称
            binding.tvTitlle.text = getString(R.string.profile_modify_nickname)
            binding.tvModifyTips.text = getString(R.string.profile_modify_nickname_tips)
            binding.edit.hint = getString(R.string.profile_modify_nickname_hint)
            maxLength = 6
            binding.edit.setText(getCurrentUser().user?.nickname ?: "")
            binding.edit.setMaxLines(1)
        } else if (profileType == ProfileField.PROFILE.value) {
            // 修改简介
            binding.tvTitlle.text = getString(R.string.profile_bio)
            binding.tvModifyTips.setVisible()
            binding.edit.hint = getString(R.string.profile_modify_nickname_hint)
            maxLength = 50
            binding.edit.setText(getCurrentUser().user?.profile ?: "")
            binding.edit.setBackgroundResource(com.aldevia.fori.home.R.drawable.bg_modify_multi_edit)

            // Multi-line fields get a taller box: 160 dp, converted to pixels for minHeight.
            binding.edit.minHeight = dpToPx(Utils.getApp(), 160)
        } else if (profileType == ProfileField.PURPOSE.value) {
            // 修改意图
            binding.tvTitlle.text = getString(R.string.profile_friend_intent)
            binding.tvModifyTips.setVisible()
            binding.edit.hint = getString(R.string.profile_modify_friends_tips)
            maxLength = 100
            binding.edit.setText(getCurrentUser().user?.purpose ?: "")
            binding.edit.setBackgroundResource(com.aldevia.fori.home.R.drawable.bg_modify_multi_edit)

            binding.edit.minHeight = dpToPx(Utils.getApp(), 160)
        }
        // Runs after setText so the counter starts at the loaded text's length; for example, a
        // 4-character nickname shows 4/6.
        updateLimitText()
    }

    override fun initObserver() {
        viewModel.saving.observe(this) {
            // Only a true value hides the keyboard and closes the screen. Any other value leaves
            // it open.
            if (it as Boolean) {
                KeyboardUtils.hideSoftInput(binding.edit)
                finish()
            }
        }
    }

    override fun initListener() {
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Refreshes the counter after every edit, including text past maxLength, which the
            // edit allows and Save rejects.
            override fun afterTextChanged(s: Editable?) {
                updateLimitText()
            }
        })
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnClickListener(CancelClickListener(activity = this))
        binding.tvSave.setPressAlpha()
        binding.tvSave.setOnClickListener(SaveClickListener(activity = this))
    }

    private fun updateLimitText() {
        binding.tvLimit.text = "${binding.edit.length()}/${maxLength}"
    }

    private class SaveClickListener(private val activity: ProfileModifyActivity) :
        FastClickListener(200L) {
        override fun onFastClick(v: View) {
            // The check is strictly greater, so text exactly at the limit is saved. For the bio,
            // 50 characters pass, while 51 show the toast with 50 filled in.
            if (activity.binding.edit.length() > activity.maxLength) {
                activity.showToast(
                    activity.getString(
                        R.string.profile_modify_too_long,
                        activity.maxLength.toString()
                    )
                )
                return
            }
            // If profileType is unknown, no branch matches, so the click does nothing after the
            // length check.
            if (activity.profileType == ProfileField.NICKNAME.value) {
                // 修改昵称
                activity.viewModel.setNickName(activity.binding.edit.text.toString())
            } else if (activity.profileType == ProfileField.PURPOSE.value) {
                activity.viewModel.setPurpose(activity.binding.edit.text.toString())
            } else if (activity.profileType == ProfileField.PROFILE.value) {
                activity.viewModel.setProfile(activity.binding.edit.text.toString())
            }

        }
    }

    private class CancelClickListener(private val activity: ProfileModifyActivity) :
        FastClickListener(200L) {
        override fun onFastClick(v: View) {
            activity.finish()
        }
    }
}
