/*
 * Runs a wallet top-up screen that loads SKUs into a three-column grid and lets the user pick
 * either a SKU or a typed custom amount, then Alipay or WeChat, before creating an order.
 * Selection state lives in the select flags of the adapter's Sku objects. The typed-amount watcher
 * and the grid clicks both rewrite those flags. A created order is sent straight to payment
 * through the create-order observer. Each resume refreshes the balance and queries the latest
 * order, whose status the query observer turns into a toast.
 */
package com.aldevia.fori.wallet

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.home.databinding.ActivityWalletBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.R as CommonR
import com.aldevia.fori.core.R as CoreR
import com.aldevia.fori.common.views.listener.setPressAlpha
import span.ColorClickSpan
import wechat.WechatManager

class WalletActivity : BaseViewModelActivity<ActivityWalletBinding, WalletViewModel>() {

    /**
     * Returns the first Sku whose select flag is set, or null after typing an amount has cleared
     * every flag; the cast assumes the adapter holds only Sku items.
     */
    val selectedSku: Sku?
        get() = (adapter.items as List<Sku>).firstOrNull { it.select }

    fun updatePayIcons() {
        // Any payType other than the WeChat value, including the Alipay default, shows the Alipay
        // row as selected.
        if (payType == PayType.WECHAT.value) {
            binding.ivWechatSelect.setImageResource(CommonR.drawable.ic_select)
            binding.ivAliSelect.setImageResource(CommonR.drawable.ic_no_select)
        } else {
            binding.ivAliSelect.setImageResource(CommonR.drawable.ic_select)
            binding.ivWechatSelect.setImageResource(CommonR.drawable.ic_no_select)
        }
    }

    val adapter = MultiTypeListAdapter<Sku>(ProductDiffCallback())

    /**
     * Read both when confirm is tapped and again when the order result arrives, so a switch in
     * between changes which payment runs.
     */
    var payType = PayType.ALIPAY.value

    override fun initData() {
        viewModel.getSkus()
    }

    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.user_wallet), CoreR.color.color_191B1F){
            finish()
        }
        binding.tvList.setOnFastLimitClickListener {
            RouteHelper.openOrder()
        }
        // The flags are changed on the existing Sku objects in place before the same list is
        // resubmitted; tapping position 2 of [A, B, C] leaves them false, false, true.
        adapter.register(Sku::class.java, WalletDelegate { position, _ ->
            val list = adapter.items as List<Sku>
            list.forEachIndexed { index, item ->
                item.select = position == index
            }
            adapter.submitList(list, true)
        })
        binding.rvProduct.run {
            this.adapter = this@WalletActivity.adapter
            layoutManager = GridLayoutManager(context, 3)
        }
        updatePayIcons()
        WechatManager.registerApp()
        // Tips text; the terms part is a clickable link
        SpanUtils.with(binding.tvTipsDesc)
            .append("1、充值即代表已阅读并同意")
            .append("《充值服务条款》")
            .setSpans(object : ColorClickSpan(binding.root.context, CoreR.color.theme) {
                override fun onClick(widget: View) {
                    RouteHelper.openWebPage(AgreementUrls.rechargeTermsUrl)
                }
            })
            .append("\n" +
                    "2、请在网络状态良好的情况下进行充值，为保证充值顺利请 耐心等待充值，不要进行其他操作: \n" +
                    "3、前往账单记录，可查询充值订单详情和消费详情 \n" +
                    "4、在支付过程中遇到任何问题，请联系官方客服")
            .create()
        // Without a link movement method the ColorClickSpan never receives taps.
        binding.tvTipsDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        binding.clAli.setPressAlpha()
        binding.clAli.setOnFastLimitClickListener {
            payType = PayType.ALIPAY.value
            updatePayIcons()
        }

        binding.clWechat.setPressAlpha()
        binding.clWechat.setOnFastLimitClickListener {
            payType = PayType.WECHAT.value
            updatePayIcons()
        }

        binding.editBalance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {}

            // Any typed text clears every flag so that selectedSku becomes null; emptying the
            // field reselects the first SKU, so one of the two inputs always drives the order.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length.intOrZero() > 0){
                    val list = adapter.items as List<Sku>
                    list.forEach{
                        it.select = false
                    }
                    adapter.submitList(list, true)
                }else{
                    val list = adapter.items as List<Sku>
                    list.forEachIndexed { index, sku ->
                        sku.select = index == 0
                    }
                    adapter.submitList(list, true)
                }
            }

        })

        binding.tvConfirm.setPressAlpha()
        binding.tvConfirm.setOnFastLimitClickListener {
            // WeChat without the app installed stops at a toast and creates no order; Alipay skips
            // this check.
            if (((payType == PayType.WECHAT.value) && !WechatManager.isWechatInstalled())) {
                showToast(getString(R.string.login_not_install_wechat))
            } else {
                viewModel.createOrder(selectedSku, binding.editBalance.text.toString().toDoubleOrNull(),payType)
            }
        }


        binding.ivRequest.setOnFastLimitClickListener{
            RouteHelper.openWebPage(AgreementUrls.rechargeTermsUrl)
        }


    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {

        viewModel.getSkuList().observe(this){
            // An empty result counts as a network error, and the grid keeps whatever items it
            // already had.
            if (it.isEmpty()){
                showToast(getString(R.string.net_work_error))
            }else{
                adapter.submitList(it)
            }
        }

        viewModel.getWalletResult().observe(this) {
            binding.run {
                tvBalanceValue.text = it.balance.toString()
                tvRevenueValue.text = it.revenue.toString()
            }
        }

        viewModel.getQueryOrderResult().observe(this) {
            if (it == null) return@observe
            // Status 1 means cancelled and status 2 means paid, which also reloads the balance;
            // any other status is cleared without a message.
            if (it.status == 1) {
                showToast("取消支付")
            } else if (it.status == 2) {
                showToast("支付成功")
                viewModel.getBalance()
            }
            // Resetting to null stops a later observe from replaying the same toast; the null
            // check above then ignores the reset itself.
            viewModel.getQueryOrderResult().dispatchValue(null)
        }
        // An order already held when this screen is created was handled by an earlier instance.
        var retainedOrder = viewModel.getCreateOrderResult().value
        viewModel.getCreateOrderResult().observe(this){
            // Each new order goes straight to payment with whichever pay type is selected when the
            // result arrives. A failed order or query clears the result to null: nothing to pay.
            it ?: return@observe
            // The comparison is by identity, so only the exact object replayed on the first
            // observe is skipped, and only once; every later order is paid even if it is equal in
            // content.
            if (it === retainedOrder) {
                retainedOrder = null
                return@observe
            }
            // The callback is given this activity, so payment starts from this screen.
            viewModel.pay(payType, it.orderStr, this)
        }

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from a payment app, so the balance and the
        // last order's status are refreshed after paying.
        viewModel.getBalance()

        // The query result arrives through the getQueryOrderResult observer, which shows the
        // matching toast.
        viewModel.checkOrder(viewModel.getCreateOrderResult().value?.orderNo.orEmpty())
    }
}
