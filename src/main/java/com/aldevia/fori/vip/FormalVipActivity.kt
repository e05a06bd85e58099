/*
 * Runs a membership purchase page: SKUs load through the view model at start, the user picks one
 * SKU, a pay type and the agreement, and the buy button creates an order whose result starts
 * payment. On every resume the page queries the last created order, and a paid status refreshes
 * user info and routes to the home screen, finishing this activity on arrival. Pay type is kept in
 * this activity, while the SKU list, agreement flag and order results are LiveData in VipViewModel
 * observed here. Title back and system back both check enterMain before closing.
 */
package com.aldevia.fori.vip

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.aleyn.router.LRouter
import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.model.VIPRights
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ActivityFormalVipBinding
import com.aldevia.fori.wallet.PayType
import com.aldevia.fori.wallet.ProductDiffCallback
import com.aldevia.fori.wallet.VipLevel
import span.ColorClickSpan
import wechat.WechatManager

class FormalVipActivity : BaseViewModelActivity<ActivityFormalVipBinding, VipViewModel>() {

    /** 为true时返回直接进入首页 */
    var enterMain = false

    /** VIP类型 */
    private var vipType: Int = VipLevel.SVIP.value

    /** 支付类型 默认 支付宝 */
    private var payType: Int = PayType.ALIPAY.value

    /**
     * Holds the SKU grid; each item's select flag marks the chosen product, and after a tap only
     * the tapped item keeps it set.
     */
    private val skuAdapter = MultiTypeListAdapter<Sku>(ProductDiffCallback())

    /**
     * Filled once in initView and never changed afterwards.
     */
    private val rightsAdapter = MultiTypeListAdapter<VIPRights>(VipRightsDiffCallback())

    /** vip权益列表 */
    private fun buildRights(channel: Int): MutableList<VIPRights> {
        // Builds the same 14 icon and label pairs on every call, in display order; at four per row
        // they fill three full rows and two cells of a fourth.
        val rights = mutableListOf<VIPRights>()

        rights.add(VIPRights(R.mipmap.ic_formal_nikename_edit, "昵称修改"))
        rights.add(VIPRights(R.mipmap.ic_formal_recommendation_wall, "推荐墙"))
        rights.add(VIPRights(R.mipmap.ic_formal_community_post, "社区发帖"))
        rights.add(VIPRights(R.mipmap.ic_formal_friend_request, "好友申请"))
        rights.add(VIPRights(R.mipmap.ic_formal_edit_profile, "简介修改"))
        rights.add(VIPRights(R.mipmap.ic_formal_visitor_view, "访客查看"))
        rights.add(VIPRights(R.mipmap.ic_formal_incognito_access, "隐身访问"))
        rights.add(VIPRights(R.mipmap.ic_formal_advance_filter, "高级筛选"))
        rights.add(VIPRights(R.mipmap.ic_formal_identity_identifier, "身份标识"))
        rights.add(VIPRights(R.mipmap.ic_formal_black_list, "黑名单"))
        rights.add(VIPRights(R.mipmap.ic_formal_perminum_number, "限量靓号"))
        rights.add(VIPRights(R.mipmap.ic_formal_ad_free, "免广告"))
        rights.add(VIPRights(R.mipmap.ic_formal_data_usage_recommendation, "流量推荐"))
        rights.add(VIPRights(R.mipmap.ic_formal_quick_match, "快速匹配"))

        return rights
    }

    /** 返回键回调 */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction, added to the dispatcher in initView and removed in onDestroy;
        // with enterMain it routes home with NEW_TASK and CLEAR_TOP and also finishes when the
        // route arrives.
        override fun handleOnBackPressed() {
            if (enterMain) {
                LRouter.build("/answerai/Home")
                    .withTransition(enter = android.R.anim.fade_in, exit = android.R.anim.fade_out)
                    .flatBundle(bundleOf("extra_enter_main" to true))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(ActivityUtils.getTopActivity(), object : NavCallback {
                        override fun onArrival(navigator: Navigator) {
                            finish()
                        }
                    })
            }
            // Runs whether or not the home route was started, so the activity closes at once in
            // both cases.
            finish()
        }
    }

    override fun initData() {
        // Requests SKUs for vipType, which is SVIP by default; the result comes back through the
        // skuList observer.
        viewModel.loadSkus(vipType)
    }

    override fun initListener() {
        binding.ivRequest.setPressAlpha()
        binding.ivRequest.setOnFastLimitClickListener {
            //说明
            RouteHelper.openWebPage(url = AgreementUrls.helpUrl)
        }

        binding.tvBuy.setPressAlpha()
        // Checks run in order (agreement, selected SKU, WeChat installed), and any failure stops
        // the tap before an order is created.
        binding.tvBuy.setOnFastLimitClickListener {
            //判断是否同意协议
            if (viewModel.agreementChecked.value != true) {
                ToastUtils.showShort("请阅读并同意相关协议")
                return@setOnFastLimitClickListener
            }

            // Takes the first SKU whose select flag is set; with none selected the tap does
            // nothing and shows no message.
            val sku = viewModel.skuList.value?.firstOrNull { it.select }
            if (null == sku) {
                return@setOnFastLimitClickListener
            }

            // Only WeChat needs the installed check; Alipay goes straight to order creation.
            if (payType == PayType.WECHAT.value && !WechatManager.isWechatInstalled()) {
                showToast(getString(com.aldevia.fori.strings.R.string.login_not_install_wechat))
                return@setOnFastLimitClickListener
            }

            // Payment does not start here; the createOrderResult observer calls pay once the order
            // exists.
            viewModel.createOrder(sku, null, payType)
        }

        //支付类型选择
        binding.clAli.setPressAlpha()
        binding.clAli.setOnFastLimitClickListener {
            payType = PayType.ALIPAY.value
            // Only redraws the two check icons; payType itself is read when the order is created
            // and again when it is paid.
            updatePaySelection()
        }

        binding.clWechat.setPressAlpha()
        binding.clWechat.setOnFastLimitClickListener {
            payType = PayType.WECHAT.value
            updatePaySelection()
        }

        binding.tvCheck.setPressAlpha()
        binding.tvCheck.setOnFastLimitClickListener {
            // A null value is read as true, so the first tap on an unset flag posts false; after
            // that each tap flips the value, for example false becomes true.
            viewModel.agreementChecked.dispatchValue(!(viewModel.agreementChecked.value ?: true))
        }
    }

    override fun initObserver() {

        // An empty list is treated as a failed load: a network error toast is shown and the grid
        // keeps its old items.
        viewModel.skuList.observe(this) { list ->
            //数据为空表示获取支付信息失败
            if (list.isEmpty()) {
                showToast(StringUtils.getString(com.aldevia.fori.strings.R.string.net_work_error))
                return@observe
            }

            skuAdapter.submitList(list)
        }

        // Pays with payType as it is when the result arrives, passing this activity to the pay
        // call.
        viewModel.createOrderResult.observe(this) { orderResult ->
            //进行支付
            viewModel.pay(payType, orderResult.orderStr, this)
        }

        //订单查询
        viewModel.queryOrderResult.observe(this) {
            // Null values come from the reset at the end of this observer and are ignored.
            if (null == it) {
                return@observe
            }

            // Status 1 shows a cancel toast and status 2 is a success; any other status is only
            // cleared without a message.
            if (it.status == 1) {
                //取消支付
                showToast("取消支付")
            } else if (it.status == 2) {
                //支付成功
                showToast("支付成功")
                // Refreshes user info before routing home, so the new membership is requested
                // before this page finishes.
                viewModel.refreshUserInfo()
                //跳转首页
                LRouter.build("/answerai/Home")
                    .withTransition(enter = android.R.anim.fade_in, exit = android.R.anim.fade_out)
                    .flatBundle(bundleOf("extra_enter_main" to true))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(ActivityUtils.getTopActivity(), object : NavCallback {
                        override fun onArrival(navigator: Navigator) {
                            finish()
                        }
                    })
            }

            // Clearing the result after handling stops the same status from being shown again; the
            // null this posts returns early above.
            viewModel.queryOrderResult.dispatchValue(null)
        }

        // Keeps the check icon in step with the flag, whether the change came from a tap or from
        // the view model.
        viewModel.agreementChecked.observe(this) {
            binding.tvCheck.setImageResource(
                if (it) com.aldevia.fori.common.R.drawable.ic_select else com.aldevia.fori.common.R.drawable.ic_no_select
            )
        }
    }

    override fun initView() {
        // Uses the same enterMain routing and finish as the system back callback.
        binding.commonTitle.setupTitle(this, title = "") {
            if (enterMain) {
                LRouter.build("/answerai/Home")
                    .withTransition(enter = android.R.anim.fade_in, exit = android.R.anim.fade_out)
                    .flatBundle(bundleOf("extra_enter_main" to true))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(ActivityUtils.getTopActivity(), object : NavCallback {
                        override fun onArrival(navigator: Navigator) {
                            finish()
                        }
                    })
            }
            finish()
        }
        // Added without a lifecycle owner, which is why onDestroy removes it by hand.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // The delegate reports the tapped position; every item's flag is set from whether its
        // index equals that position, so a tap on position 1 of three gives false, true, false.
        skuAdapter.register(Sku::class.java, FormalVipProductDelegate { position, _ ->
            val list = skuAdapter.items as List<Sku>
            list.forEachIndexed { index, vipSku ->
                vipSku.select = position == index
            }
            // Resubmits the same list object whose flags were changed in place.
            skuAdapter.submitList(list, true)
        })
        binding.rv.apply {
            adapter = skuAdapter
            // Three SKUs per row.
            layoutManager = GridLayoutManager(context, 3)
            /**
             * 如果Item的高度沾满全部屏幕，那么滑动起来的本质是NestedScrollView滑动
             * 不会是RV自身滑动
             * 所以需要将RV自身滑动能力关闭
             */
            isNestedScrollingEnabled = false
        }

        //vip权益列表
        rightsAdapter.register(VIPRights::class.java, FormalVipRightsDelegate())
        binding.rvRights.apply {
            adapter = rightsAdapter
            // Four rights per row, matching the row count worked out in buildRights.
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
        }

        rightsAdapter.submitList(buildRights(vipType), true)
        // Draws the default Alipay selection before any pay type is tapped.
        updatePaySelection()

        //点击同意会员服务条款
        SpanUtils.with(binding.tvVipTips).append("充值即代表已阅读并同意").append("《充值服务条款》").setSpans(object :
            ColorClickSpan(context = binding.root.context, color = com.aldevia.fori.core.R.color.white) {
            // Opens the recharge terms page; the tap only reaches this span because of the
            // movement method set at the end of initView.
            override fun onClick(widget: View) {
                RouteHelper.openWebPage(url = AgreementUrls.rechargeTermsUrl)
            }
        }).create()

        //提示说明
        SpanUtils.with(binding.content).append("由于您的价值观与平台并非完全一致，为保障平台内生态及其他用户体验，")
            .append("您需要开通会员才可使用。")
            .setSpans(object :
                ColorClickSpan(context = binding.root.context, color = com.aldevia.fori.core.R.color.color_FF0000) {
                // The span only colors the last appended sentence red.
                override fun onClick(widget: View) {
                    //仅作高亮显示，无点击行为
                }
            }).create()

        //微信注册
        WechatManager.registerApp()

        // LinkMovementMethod lets the ClickableSpan on tvVipTips receive taps; content does not
        // get one, so its span stays display only.
        binding.tvVipTips.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 更新支付选择 */
    private fun updatePaySelection() {
        // Any value other than WeChat draws the Alipay option as selected.
        if (payType == PayType.WECHAT.value) {
            binding.ivWechatSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_select)
            binding.ivAliSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_no_select)
        } else {
            binding.ivAliSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_select)
            binding.ivWechatSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_no_select)
        }
    }

    /**
     * Runs the order query on every resume, including the first start and the return from the
     * payment app, using the order number of the last created order.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTextColor(true)
        //刷新支付结果
        viewModel.queryOrder(viewModel.createOrderResult.value?.orderNo ?: "")
    }

    override fun onDestroy() {
        // Removes the callback added in initView before the activity is torn down.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
