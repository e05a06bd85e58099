/*
 * Shows a bottom-sheet dialog for buying a membership: a grid of SKUs for the chosen level, a
 * payment-method choice and an agreement checkbox, with the final choice handed to a
 * caller-supplied listener. One shared instance, reached through the companion, is shown over
 * whichever activity is on top. SKUs and the agreement flag live in the activity-scoped
 * VipViewModel, which initView loads and observes. payType and productType are local state:
 * changing the level reloads SKUs, and changing the payment method repaints the two radio icons.
 */
package com.aldevia.fori.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.home.databinding.DialogActivateVipBinding
import com.aldevia.fori.vip.VipProductDelegate
import com.aldevia.fori.vip.VipViewModel
import com.aldevia.fori.wallet.PayType
import com.aldevia.fori.wallet.ProductDiffCallback
import com.aldevia.fori.wallet.VipLevel
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.setPressAlpha
import io.ArcTransform
import wechat.WechatManager

class ActivateVipDialog : BottomDialogFragment() {

    /**
     * Serves as both dialogTag and the fragment-manager tag used in showOnTopActivity.
     */
    private val tag = "ActivateVipDialog"

    companion object {
        /**
         * Returns the same instance on every call, because SingletonHolder creates it once on
         * first access.
         */
        @JvmStatic
        fun getInstance(): ActivateVipDialog = SingletonHolder.instance

        @JvmStatic
        fun show() {
            getInstance().showOnTopActivity()
        }
    }

    private object SingletonHolder {
        val instance = ActivateVipDialog()
    }

    /**
     * Both selections persist between shows of the shared instance until resetSelection runs.
     */
    private var payType = PayType.ALIPAY.value
    private var productType = VipLevel.VIP.value
    /**
     * Resolved from the host activity on every access, so it needs the dialog to be attached and
     * shares state with that activity.
     */
    private val viewModel: VipViewModel
        get() = ViewModelProvider(requireActivity())[VipViewModel::class.java]

    /**
     * Created once with the instance and reused on every show.
     */
    private val adapter = MultiTypeListAdapter<Sku>(ProductDiffCallback())

    /**
     * Receives the selected SKU and payType; this dialog always passes null for amount.
     */
    var listener: ((sku: Sku, amount: Double?, payType: Int) -> Unit)? = null

    override val dialogTag: String get() = tag

    override fun getLayoutRes() = com.aldevia.fori.home.R.layout.dialog_activate_vip

    private val binding: DialogActivateVipBinding
        get() = viewBinding(DialogActivateVipBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        Glide.with(requireActivity()).load(com.aldevia.fori.home.R.mipmap.activate_vip_top)
            .transform(ArcTransform(requireActivity())).into(binding.ivTop)
        // The loaded SKUs arrive later through the skuList observer below.
        viewModel.loadSkus(productType)
        adapter.register(Sku::class.java, VipProductDelegate { index, _ ->
            // Only the tapped product stays selected
            val items = adapter.items as List<Sku>
            // Tapping index 1 of three items leaves their select flags as false, true, false.
            items.forEachIndexed { i, item ->
                item.select = index == i
            }
            // Resubmits the list whose flags were changed in place, passing true as the adapter's
            // second argument.
            adapter.submitList(items, true)
        })
        binding.rv.apply {
            adapter = this@ActivateVipDialog.adapter
            layoutManager = GridLayoutManager(this.context, 3)
            isNestedScrollingEnabled = false
        }
        // Paints the icons from the current payType, which may carry over from an earlier show.
        updateSelectionUi()
        SpanUtils.with(binding.tvVipTips)
            .append("充值即代表已阅读并同意").append("《充值服务条款》")
            .setSpans(AgreementSpan(binding.root.context, com.aldevia.fori.core.R.color.theme))
            .create()
        WechatManager.registerApp()
        // Needed so taps on the agreement span are delivered.
        binding.tvVipTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnFastLimitClickListener {
            dismiss()
        }
        binding.tvBuy.setPressAlpha()
        binding.tvBuy.setOnFastLimitClickListener {
            // A null value counts as not agreed.
            if (viewModel.agreementChecked.value != true) {
                ToastUtils.showShort("请阅读并同意相关协议")
                return@setOnFastLimitClickListener
            }
            // Only the first selected SKU is used; if none is selected, the tap does nothing.
            viewModel.skuList.value?.firstOrNull { it.select }?.let {
                if (payType == PayType.WECHAT.value && !WechatManager.isWechatInstalled()) {
                    showToast(getString(R.string.login_not_install_wechat))
                    return@setOnFastLimitClickListener
                }
                listener?.invoke(it, null, payType)
            }
        }
        binding.clAli.setPressAlpha()
        binding.clAli.setOnFastLimitClickListener {
            payType = PayType.ALIPAY.value
            updateSelectionUi()
        }
        binding.clWechat.setPressAlpha()
        binding.clWechat.setOnFastLimitClickListener {
            payType = PayType.WECHAT.value
            updateSelectionUi()
        }
        binding.llVip.setPressAlpha()
        binding.llVip.setOnFastLimitClickListener {
            // Skips the reload when this level is already shown.
            if (productType != VipLevel.VIP.value) {
                productType = VipLevel.VIP.value
                viewModel.loadSkus(productType)
            }
        }
        binding.llSvip.setPressAlpha()
        binding.llSvip.setOnFastLimitClickListener {
            if (productType != VipLevel.SVIP.value) {
                productType = VipLevel.SVIP.value
                viewModel.loadSkus(productType)
            }
        }
        binding.tvCheck.setOnFastLimitClickListener {
            // Null counts as false, so the first tap sets the flag to true.
            viewModel.setCheck(!(viewModel.agreementChecked.value ?: false))
        }
        viewModel.skuList.observe(this) { list ->
            if (list.isEmpty()) {
                showToast(StringUtils.getString(R.string.net_work_error))
            } else {
                adapter.submitList(list)
            }
        }
        viewModel.agreementChecked.observe(this) {
            binding.tvCheck.setImageResource(
                if (it) com.aldevia.fori.common.R.drawable.ic_select else com.aldevia.fori.common.R.drawable.ic_no_select
            )
        }
    }

    private fun showOnTopActivity() {
        // Gives up if the top activity is not a FragmentActivity or is closing.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Prevents adding the shared instance twice.
        if (!this@ActivateVipDialog.isAdded) {
            show(activity.supportFragmentManager, tag)
        }
    }

    /**
     * Only resets the fields; the icons and SKUs change on the next updateSelectionUi call or
     * load.
     */
    fun resetSelection() {
        payType = PayType.ALIPAY.value
        productType = VipLevel.VIP.value
    }

    private fun updateSelectionUi() {
        // Any payType other than WeChat paints Alipay as selected.
        if (payType == PayType.WECHAT.value) {
            binding.ivWechatSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_select)
            binding.ivAliSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_no_select)
        } else {
            binding.ivAliSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_select)
            binding.ivWechatSelect.setImageResource(com.aldevia.fori.common.R.drawable.ic_no_select)
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
