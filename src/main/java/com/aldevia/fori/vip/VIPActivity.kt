/*
 * Runs the membership purchase screen, where the user switches between the VIP and SVIP tiers,
 * picks a package and a payment method, and pays. A tier change reloads packages from
 * VipViewModel, restyles the page and rebuilds the benefits list. A purchase flows from the buy
 * button through createOrder to the createOrderResult observer, which calls pay. Every onResume
 * queries the last order, and the queryOrderResult observer reports the outcome and refreshes the
 * cached VIP info. VIPInfoCache drives the expiry text and the canClaim flag, which gates the
 * claim action on benefit rows.
 */
package com.aldevia.fori.vip

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.VIPInfoCache
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.parseDateToMillis
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.model.VIPRights
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ActivityVipBinding
import com.aldevia.fori.wallet.PayType
import com.aldevia.fori.wallet.ProductDiffCallback
import com.aldevia.fori.wallet.VipLevel
import span.ColorClickSpan
import wechat.WechatManager

/**
 * Description: VIP、SVIP页面、逻辑基本一致
 *
 */
class VIPActivity : BaseViewModelActivity<ActivityVipBinding, VipViewModel>() {
    /**
     * Benefit rows for the current tier; refreshVipUi replaces its contents on every tier change.
     */
    private val rightsAdapter = MultiTypeListAdapter(
        VipRightsDiffCallback(),
    )
    /**
     * Package grid whose items carry a mutable select flag; the buy button reads that flag through
     * viewModel.skuList.
     */
    private val skuAdapter = MultiTypeListAdapter(
        ProductDiffCallback(),
    )

    /**
     * Builds the benefit rows for the VIP value, giving 8 entries; any other channel value gets
     * the 6 SVIP entries.
     */
    private fun buildRights(channel: Int): List<VIPRights> {
        val list = ArrayList<VIPRights>()
        if (channel == VipLevel.VIP.value) {
            list.add(
                VIPRights(
                    R.mipmap.vip_rights_identity,
                    "身份标识",
                    "专属VIP身份标识，年费会员更享不同，独特身份一眼吸睛，让你在人群中脱颖而出！"
                )
            )
            list.add(
                VIPRights(R.mipmap.vip_rights_recommend, "流量推荐", "推荐墙、广场首页优先曝光，流量加权提升3倍+！")
            )
            list.add(
                VIPRights(
                    R.mipmap.vip_rights_vistor,
                    "访客追踪",
                    "解锁**“谁看过我”**功能，精准捕捉潜在缘分，主动出击不被动，让每一次目光停留都有回应。"
                )
            )

            list.add(VIPRights(R.mipmap.vip_rights_name, "昵称修改", "每月3次昵称修改机会（普通用户仅1次）"))
            list.add(
                VIPRights(
                    R.mipmap.vip_rights_filter,
                    "智能筛选",
                    "高级筛选功能重磅开放！一键锁定同频伙伴，交友精准又高效。"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.vip_rights_remove_ad,
                    "免广告",
                    "全程0广告弹窗，沉浸式聊天、刷动态，享受纯粹交友乐趣！"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.vip_rights_privacy,
                    "隐私保护",
                    "黑名单扩容至无上限，恶意骚扰一键拦截；隐身模式自由切换，在线"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.vip_rights_friend,
                    "申请好友",
                    "普通用户每日申请好友3次，VIP每日申请好友15次"
                )
            )
        } else {
            list.add(
                VIPRights(
                    R.mipmap.svip_rights_identity,
                    "尊贵身份标识",
                    "SVIP专属身份标识，普通SVIP与年费SVIP均不同，尊贵身份无可替代！"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.svip_rights_nice_number,
                    "专属靓号特权",
                    "随机领取4位数稀有靓号，彰显独特身份！"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.svip_rights_privacy,
                    "隐私保护权益",
                    "在线状态随意切换、离线潜水！"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.svip_rights_black_list,
                    "黑名单",
                    "黑名单人数无上限，恶意骚扰一键屏蔽！"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.svip_rights_inherit,
                    "VIP权益全继承",
                    "坐拥VIP所有特权！"
                )
            )
            list.add(
                VIPRights(
                    R.mipmap.svip_rights_friend,
                    "申请好友",
                    "普通用户每日申请好友3次，VIP每日申请好友15次"
                )
            )
        }
        return list
    }

    /**
     * Chosen payment method, Alipay by default; it is read both when the order is created and when
     * pay is called in the createOrderResult observer.
     */
    private var payType = PayType.ALIPAY.value

    /**
     * Current tier tab. Every UI branch tests it only against VIP, so any other value is styled
     * and loaded as SVIP.
     */
    private var vipType = VipLevel.VIP.value

    /**
     * Keeps exactly one of the two radio icons selected; any payType other than WeChat shows
     * Alipay as selected.
     */
    private fun refreshPayTypeUi() {
        //支付方式
        if (payType == PayType.WECHAT.value) {
            binding.ivWechatSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_select)
            binding.ivAliSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_no_select)
        } else {
            binding.ivAliSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_select)
            binding.ivWechatSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_no_select)
        }
    }

    /**
     * Loads packages for the default VIP tier; updateUserInfo refreshes the user that observeUser
     * in initObserver renders.
     */
    override fun initData() {
        viewModel.loadSkus(vipType)
        UserManager.updateUserInfo(this)
    }

    override fun initListener() {
        binding.tvBuy.setPressAlpha()
        binding.tvBuy.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // The purchase stops unless the agreement flag is explicitly true, so a null flag
                // also blocks it.
                if (viewModel.agreementChecked.value != true) {
                    ToastUtils.showShort("请阅读并同意相关协议")
                    return
                }
                // Uses the first package flagged as selected; if none is selected, the tap does
                // nothing, with no message.
                val sku = viewModel.skuList.value?.firstOrNull {
                    it.select
                } ?: return
                //选中的是微信，但是没有安装，提示请先安装微信
                if (payType == PayType.WECHAT.value && !WechatManager.isWechatInstalled()) {
                    showToast(getString(com.aldevia.fori.strings.R.string.login_not_install_wechat))
                    return
                }
                // The order result arrives through createOrderResult, whose observer starts
                // payment with the payType current at that moment.
                viewModel.createOrder(sku, null, payType)
            }
        })

        binding.clAli.setPressAlpha()
        binding.clAli.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Only changes the local choice; nothing is sent to the view model until buy is
                // tapped.
                payType = PayType.ALIPAY.value
                refreshPayTypeUi()
            }
        })

        binding.clWechat.setPressAlpha()
        binding.clWechat.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                payType = PayType.WECHAT.value
                refreshPayTypeUi()
            }
        })
        //会员权益
        binding.tvVipRights.setPressAlpha()
        binding.tvVipRights.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                RouteHelper.openVipRights()
            }
        })
        binding.tvVip.setPressAlpha()
        binding.tvVip.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Reloads packages for the new tier and restyles at once. The new package list
                // arrives later through the skuList observer.
                vipType = VipLevel.VIP.value
                viewModel.loadSkus(vipType)
                refreshVipUi()
            }
        })
        binding.tvSvip.setPressAlpha()
        binding.tvSvip.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                vipType = VipLevel.SVIP.value
                viewModel.loadSkus(vipType)
                refreshVipUi()
            }
        })
        //勾选协议
        binding.tvCheck.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Flips the agreement flag; the agreementChecked observer then swaps the check
                // icon.
                viewModel.agreementChecked.dispatchValue(!(viewModel.agreementChecked.value ?: true))
            }
        })
        //我的请求协议
        binding.ivRequest.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                RouteHelper.openWebPage(AgreementUrls.helpUrl)
            }
        })
    }

    override fun initObserver() {
        // An empty package list is shown as a network error, and the adapter keeps whatever list
        // it held before, for example the other tier's packages after a tab switch.
        viewModel.skuList.observe(this) {
            if (it.isEmpty()) {
                showToast(StringUtils.getString(com.aldevia.fori.strings.R.string.net_work_error))
                return@observe
            }
            skuAdapter.submitList(it)
        }

        VIPInfoCache.vipInfoLiveData.observe(this) { vipInfo ->
            if (vipInfo != null) {
                // Claiming is enabled only when the cached info has type 2 and rank 2; a null
                // vipInfo leaves canClaim and the expiry text unchanged.
                viewModel.canClaim.dispatchValue(vipInfo.type == 2 && vipInfo.rank == 2)
                // Sets the VIP colour here whatever the selected tab; refreshVipUi sets it again
                // by tier on the next tab switch.
                binding.tvExpireTime.setTextColor(ColorUtils.getColor(com.aldevia.fori.core.R.color.color_AC7531))
                binding.tvExpireTime.text = getString(
                    com.aldevia.fori.strings.R.string.user_vip_expire,
                    TimeUtils.millis2String(vipInfo.expires.parseDateToMillis(), "yyyy/MM/dd")
                )
            }
        }

        // Fills the name and avatar from the current user, using empty strings when the user or a
        // field is null.
        UserManager.observeUser(this) {
            binding.tvName.text = user?.nickname ?: ""
            binding.ivAvatar.loadAvatar(user?.avatar ?: "")

        }
        //下单完成
        viewModel.createOrderResult.observe(this) {
            //支付吧
            viewModel.pay(
                payType,
                it.orderStr,
                this@VIPActivity
            )
        }
        // Null is both the idle state and the value this observer writes after handling a result,
        // so the early return skips the reset it caused itself.
        viewModel.queryOrderResult.observe(this) {
            if (it == null) return@observe
            // Status 1 shows a cancel message and status 2 shows success and refetches VIP info,
            // which updates the expiry text and canClaim. Any other status is cleared without a
            // message.
            when (it.status) {
                1 -> {
                    showToast("取消支付")
                }

                2 -> {
                    showToast("支付成功")
                    VIPInfoCache.fetchVipInfo()
                }
            }
            //清空订单
            viewModel.queryOrderResult.dispatchValue(null)
        }


        // Renders the agreement check icon from the flag, so taps only need to change the
        // view-model value.
        viewModel.agreementChecked.observe(this) {
            binding.tvCheck.setImageResource(
                if (it) {
                    com.aldevia.fori.common.R.drawable.ic_select
                } else {
                    com.aldevia.fori.common.R.drawable.ic_no_select
                }
            )
        }
        // A null or non-zero result shows success; only a result of exactly zero shows the
        // network-error message.
        viewModel.claimResult.observe(this) {
            if (it == null || it != 0L) {
                showToast("领取成功")
            } else {
                showToast(getString(com.aldevia.fori.strings.R.string.net_work_error))
            }
        }
    }

    /**
     * Applies every tier-dependent style from vipType: tab opacity (1.0 for the selected tab, 0.8
     * for the other), header image, text and divider colours, and buy button look. It finishes by
     * swapping the benefit list.
     */
    private fun refreshVipUi() {
        binding.tvVip.alpha = if (vipType == VipLevel.VIP.value) {
            1.0f
        } else {
            0.8f
        }
        binding.tvSvip.alpha = if (vipType == VipLevel.VIP.value) {
            0.8f
        } else {
            1.0f
        }
        binding.ivVip.setImageResource(
            if (vipType == VipLevel.VIP.value) {
                R.mipmap.bg_vip_page_status
            } else {
                R.mipmap.bg_svip_page_status
            }
        )
        binding.tvExpireTime.setTextColor(
            ColorUtils.getColor(
                if (vipType == VipLevel.VIP.value) {
                    com.aldevia.fori.core.R.color.color_AC7531
                } else {
                    com.aldevia.fori.core.R.color.color_9A8D7F
                }
            )
        )
        binding.tvBuy.setBackgroundResource(
            if (vipType == VipLevel.VIP.value) {
                R.drawable.bg_buy_vip_btn
            } else {
                R.drawable.bg_buy_svip_btn
            }
        )
        binding.tvBuy.setTextColor(
            if (vipType == VipLevel.VIP.value) {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_8B4B08)
            } else {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.white)
            }
        )
        binding.viewVipLeft.setBackgroundColor(
            if (vipType == VipLevel.VIP.value) {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_8B4B08)
            } else {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_413B32)
            }
        )
        binding.viewVipRight.setBackgroundColor(
            if (vipType == VipLevel.VIP.value) {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_8B4B08)
            } else {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_413B32)
            }
        )
        binding.tvVipTitle.setTextColor(
            if (vipType == VipLevel.VIP.value) {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_8B4B08)
            } else {
                ColorUtils.getColor(com.aldevia.fori.core.R.color.color_413B32)
            }
        )
        //切换vip
        rightsAdapter.submitList(buildRights(vipType), true)
    }

    override fun initView() {
        binding.commonTitle.setupTitle(
            this@VIPActivity,
            title = ""
        )
        //套餐
        skuAdapter.register(Sku::class.java, VipProductDelegate { position, _ ->
            val newList = skuAdapter.items as List<Sku>
            newList.forEachIndexed { index, sku ->
                sku.select = position == index
            }
            // The Sku objects were changed in place, so the same list is resubmitted with the
            // second argument set to true.
            skuAdapter.submitList(newList, true)
        })
        binding.rv.setAdapter(skuAdapter)
        // Three columns, with nested scrolling off so that the grid and the list below scroll
        // together with the page.
        binding.rv.setLayoutManager(GridLayoutManager(binding.rv.context, 3))
        binding.rv.setNestedScrollingEnabled(false)
        //会员权益
        rightsAdapter.register(VIPRights::class.java, VipRightsDelegate {
            if (viewModel.canClaim.value == true) {
                viewModel.claim()
            }
        })
        binding.rvRights.setAdapter(rightsAdapter)
        binding.rvRights.setLayoutManager(LinearLayoutManager(binding.rvRights.context))
        binding.rvRights.setNestedScrollingEnabled(false)

        // Applies the initial tier styling and benefits and the default payment radio before any
        // user input.
        refreshVipUi()
        refreshPayTypeUi()
        // Builds the recharge-terms notice with a coloured clickable span on the terms title that
        // opens the terms page.
        SpanUtils.with(binding.tvVipTips)
            .append("充值即代表已阅读并同意").append("《充值服务条款》").setSpans(object : ColorClickSpan(
                binding.root.context,
                com.aldevia.fori.core.R.color.theme
            ) {
                override fun onClick(widget: View) {
                    RouteHelper.openWebPage(AgreementUrls.rechargeTermsUrl)
                }
            })
            .create()
        //注册app到微信
        WechatManager.registerApp()
        // LinkMovementMethod routes touches in the TextView to its clickable spans; without it the
        // terms link would not respond.
        binding.tvVipTips.setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun onResume() {
        super.onResume()
        //状态栏深色文字
        setStatusBarTextColor(true)
        // Refetches VIP info on every resume, so the expiry text and canClaim follow changes made
        // elsewhere.
        VIPInfoCache.fetchVipInfo()
        // 查询支付订单
        viewModel.queryOrder(viewModel.createOrderResult.value?.orderNo ?: "")
    }
}
