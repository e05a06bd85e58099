/*
 * Shows the about screen with the app version and rows for the privacy policy, the user agreement
 * and copying. initView fills in the title and version, and initListener gives each row
 * press-alpha feedback and a FastClickListener; the copy listener gets this activity as its
 * context.
 */
package com.aldevia.fori.setting

import android.annotation.SuppressLint
import cn.wildfire.chat.kit.third.utils.UIUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.home.databinding.ActivityAboutBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.setPressAlpha

class AboutActivity : BaseViewModelActivity<ActivityAboutBinding, SettingViewModel>() {
    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.setting_about), com.aldevia.fori.core.R.color.color_1F2A32)
        // The version name gets a V prefix, so 1.2.0 is shown as V1.2.0.
        binding.tvVersion.text = "V" + UIUtils.getVersionName()
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.clPrivacy.setPressAlpha()
        binding.clPrivacy.setOnClickListener(PrivacyClickListener())
        binding.clAgreement.setPressAlpha()
        binding.clAgreement.setOnClickListener(AgreementClickListener())
        binding.ivCopy.setPressAlpha()
        binding.ivCopy.setOnClickListener(CopyClickListener(this))
    }
}
