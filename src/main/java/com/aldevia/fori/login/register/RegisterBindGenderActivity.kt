/*
 * Final registration screen: it collects a gender and an optional bio, then submits them with the
 * login name, birthday and invitation code injected before it opened. The female and male
 * listeners swap paired icons, and the visibility of those icons is the only record of the chosen
 * gender, which the submit listener reads. A gender pick enables the login button, and the bio
 * counter and the submit check both use a 100-character limit. When viewModel.profileSet emits,
 * the screen routes to home and closes itself on arrival; the keyboard listener registered in
 * initListener is released in onDestroy.
 */
package com.aldevia.fori.login.register

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.aleyn.router.LRouter
import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.core.R
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.home.databinding.ActivityRegisterBindGenderBinding
import com.aldevia.fori.login.LoginViewModel
import com.aldevia.fori.strings.R as StringsR
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class RegisterBindGenderActivity :
    BaseViewModelActivity<ActivityRegisterBindGenderBinding, LoginViewModel>() {

    /**
     * Set by the autowired injector from "extra_login_name"; it keeps "" when that extra yields
     * null, and it is sent unchanged by LoginClickListener.
     */
    var loginName: String = ""

    var birthday: String = ""

    var invitationCode: String = ""

    override fun initData() {
    }

    override fun initListener() {
        binding.ivBack.setPressAlpha()
        // Every listener here gets a 200L interval passed to FastClickListener and holds the
        // activity so it can reach binding and viewModel.
        binding.ivBack.setOnClickListener(BackClickListener(200L, this))
        binding.tvLogin.setPressAlpha()
        binding.tvLogin.setOnClickListener(LoginClickListener(200L, this))
        binding.clFemale.setOnClickListener(FemaleClickListener(200L, this))
        binding.clMale.setOnClickListener(MaleClickListener(200L, this))
        binding.editBio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.tvLimit.text = "${s?.length}/100"
                // Exactly 100 characters keeps the normal color; 101 shows "101/100" in
                // color_F80059, matching the submit check.
                if (s?.length.intOrZero() > 100) {
                    binding.tvLimit.setTextColor(binding.tvLimit.getColor(R.color.color_F80059))
                } else {
                    binding.tvLimit.setTextColor(binding.tvLimit.getColor(R.color.color_A6A9B6))
                }
            }
        })
        // The login button is shown only while the soft keyboard is closed
        KeyboardUtils.registerSoftInputChangedListener(this) { offset ->
            binding.tvLogin.visibility = if (offset < Utils.getApp().dpToPx(10)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun initObserver() {
        // navigateHome receives each emitted value but never inspects it, so any emission,
        // including false or null, starts navigation.
        viewModel.profileSet.observe(this, ::navigateHome)
    }

    override fun initView() {
        // The button starts disabled with the same alpha and text color that updateLoginButton
        // uses for the disabled state.
        binding.tvLogin.isEnabled = false
        binding.tvLogin.alpha = 0.5f
        binding.tvLogin.setTextColor(binding.tvLogin.getColor(R.color.white))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    class BackClickListener(
        interval: Long,
        private val activity: RegisterBindGenderActivity,
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            activity.finish()
        }
    }

    class LoginClickListener(
        interval: Long,
        private val activity: RegisterBindGenderActivity,
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            // With 101 characters, a toast is shown and no request is made.
            if (activity.binding.editBio.text.toString().length > 100) {
                activity.showToast(activity.getString(StringsR.string.login_bio_limit))
                return
            }
            // Gender: 2 = female, 1 = male
            activity.viewModel.firstSetProfile(
                activity.loginName,
                activity.birthday,
                if (activity.binding.ivFemaleSelect.visibility == View.VISIBLE) 2 else 1,
                activity.binding.editBio.text.toString(),
                Build.MODEL,
                activity.invitationCode
            )
        }
    }

    class FemaleClickListener(
        interval: Long,
        private val activity: RegisterBindGenderActivity,
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            // Female and male selection states are mutually exclusive; the visibility of
            // ivFemaleSelect is what LoginClickListener turns into the gender value.
            activity.binding.ivFemaleSelect.setVisible()
            activity.binding.ivFemale.setGone()
            activity.binding.ivMaleSelect.setGone()
            activity.binding.ivMale.setVisible()
            activity.updateLoginButton()
        }
    }

    class MaleClickListener(
        interval: Long,
        private val activity: RegisterBindGenderActivity,
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            activity.binding.ivFemaleSelect.setGone()
            activity.binding.ivFemale.setVisible()
            activity.binding.ivMaleSelect.setVisible()
            activity.binding.ivMale.setGone()
            activity.updateLoginButton()
        }
    }

    private fun updateLoginButton() {
        // Each gender click makes one selection icon visible, so after the first pick the button
        // stays enabled.
        binding.tvLogin.isEnabled =
            binding.ivFemaleSelect.visibility == View.VISIBLE || binding.ivMaleSelect.visibility == View.VISIBLE
        binding.tvLogin.alpha = if (binding.tvLogin.isEnabled) 1f else 0.5f
        binding.tvLogin.setTextColor(
            binding.tvLogin.getColor(
                if (binding.tvLogin.isEnabled) R.color.color_1E2424 else R.color.white,
            )
        )
    }

    private fun navigateHome(success: Boolean?) {
        val bundle = bundleOf("extra_enter_main" to true)
        // The route uses the top activity as context and NEW_TASK plus CLEAR_TOP, and bundle is
        // flattened into its extras.
        LRouter.build("/answerai/Home")
            .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            .flatBundle(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(ActivityUtils.getTopActivity(), HomeNavCallback(this))
    }

    private class HomeNavCallback(
        private val activity: RegisterBindGenderActivity,
    ) : NavCallback {
        /**
         * This screen is finished only in onArrival.
         */
        override fun onArrival(navigator: Navigator) {
            activity.finish()
        }
    }
}
