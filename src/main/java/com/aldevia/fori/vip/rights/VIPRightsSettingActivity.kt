/*
 * Lets a VIP user draw a random fancy number and toggle per-right switches, keeping the screen in
 * step with VIPInfoCache and VipViewModel. initView draws the switches from whatever VIP info is
 * already cached, initData asks the cache to refetch, and the vipInfoLiveData observer redraws
 * them when fresh info arrives. The confirm button saves the view model's number, and a successful
 * save refetches the cache. Each switch change calls updatePrivilege with a numeric code, and
 * privilegeResult reports the outcome.
 */
package com.aldevia.fori.vip.rights

import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.auth.VIPInfoCache
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.VIPInfo
import com.aldevia.fori.home.databinding.ActivityVipRightsSettingBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.vip.VipViewModel
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * Screen for the VIP fancy number and the per-right switches, fed by VIPInfoCache and the
 * VipViewModel.
 */
class VIPRightsSettingActivity: BaseViewModelActivity<ActivityVipRightsSettingBinding, VipViewModel>() {
    override fun initData() {
        // The fetched info arrives through the vipInfoLiveData observer, which calls
        // refreshSwitches.
        VIPInfoCache.fetchVipInfo()
    }

    override fun initListener() {
        binding.lcChange.setPressAlpha()
        binding.lcChange.setOnFastLimitClickListener(200L) { viewModel.randomFancyNum() }
        binding.tvConfirm.setPressAlpha()
        binding.tvConfirm.setOnFastLimitClickListener(200L) {
            // Saving needs a non-zero number that differs from the cached one. For example, a
            // drawn 456 against a cached 123 is saved, while 123 against 123 does nothing and
            // shows no toast.
            if (viewModel.fancyNum.value.longOrZero() == 0L) {
                showToast("请先随机靓号")
            }else if (viewModel.fancyNum.value.longOrZero() != VIPInfoCache.vipInfoLiveData.value?.fancyNum.longOrZero()) {
                viewModel.saveFancyNum()
            }
        }
    }

    override fun initObserver() {
        VIPInfoCache.vipInfoLiveData.observe(this) {
            refreshSwitches(it)
        }
        viewModel.fancyNum.observe(this) {
            // A value of 0 is treated as a failed draw, so the number already on screen is left as
            // it is.
            if (it == 0L) {
                showToast(getString(R.string.net_work_error))
            }else{
                binding.tvGoodId.text = "$it"
            }
        }
        viewModel.saveFancyNumResult.observe(this) {
            if (it) {
                // The refetch makes the cache emit again, so the screen reloads the saved number
                // and the switch states through refreshSwitches.
                VIPInfoCache.fetchVipInfo()
                showToast("设置成功")
            }else{
                showToast(getString(R.string.net_work_error))
            }
        }
        // On failure, the branch below matches it.second against codes 0, 1 and 7, which are the
        // codes the recommend, online and activity switches pass to updatePrivilege.
        viewModel.privilegeResult.observe(this) {
            if (it.first) {
                showToast("设置成功")
            } else {
                // Restore the switch to its stored state after a failed update
                when (it.second) {
                    0 -> {
                        binding.recommend.isOpen = binding.recommend.isOpen
                    }
                    1 -> {
                        binding.online.isOpen = binding.online.isOpen
                    }
                    7 -> {
                        binding.activity.isOpen = binding.activity.isOpen
                    }
                }
                showToast(getString(R.string.net_work_error))
            }
        }
    }

    override fun initView() {
        binding.commonTitle.setTitleAndBack(StringUtils.getString(R.string.vip_feature)) {
            finish()
        }
        refreshSwitches(VIPInfoCache.vipInfoLiveData.value)
    }

    /**
     * Runs on every cache emission and once from initView, so vipInfo may be null. In that case
     * the three data-driven switches show off. viewModel.fancyNum is seeded only while it is still
     * null, so a later emission does not replace a number already held there.
     */
    private fun refreshSwitches(vipInfo: VIPInfo?) {
        if (vipInfo?.fancyNum != null) {
            binding.tvGoodId.text = "${vipInfo.fancyNum}"
            if (viewModel.fancyNum.value == null) {
                viewModel.fancyNum.dispatchValue(vipInfo.fancyNum)
            }
        }
        // Only recommend, online and activity read their state from vipInfo and pass true as the
        // last flag. The other five rows are fixed on and pass false.
        binding.recommend.bindSetting("推荐位", "高曝光", vipInfo?.recommend ?: false, true) {
            viewModel.updatePrivilege(it, 0)
        }
        binding.online.bindSetting("在线状态", "可设隐私", vipInfo?.invisible ?: false, true) {
            viewModel.updatePrivilege(it, 1)
        }
        binding.visitor.bindSetting("访客", "可查看", true, false) {
            viewModel.updatePrivilege(it, 2)
        }
        binding.nickname.bindSetting("昵称修改", "普通用户一个月改1次昵称 会员用户3次", true, false) {
            viewModel.updatePrivilege(it, 3)
        }
        binding.activity.bindSetting("动态置顶", "高曝光", vipInfo?.pinActivity ?: false, true) {
            viewModel.updatePrivilege(it, 7)
        }
        binding.ad.bindSetting("免广告", "减去广告的烦恼", true, false) {
            viewModel.updatePrivilege(it, 5)
        }
        binding.match.bindSetting("匹配次数", "额外赠送30次", true, false) {
            viewModel.updatePrivilege(it, 4)
        }
        binding.black.bindSetting("黑名单", "数量增加", true, false) {
            viewModel.updatePrivilege(it, 6)
        }
    }
}
