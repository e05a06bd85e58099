package com.aldevia.fori.wallet

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.toDoubleOrZero
import com.aldevia.fori.core.model.CreateOrderResult
import com.aldevia.fori.core.model.QueryOrderResult
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.model.WalletResult
import com.aldevia.fori.strings.R
import livedata.ValueLiveData
import wechat.WechatManager

class WalletViewModel : BaseViewModel() {

    private val skus: ValueLiveData<List<Sku>> = ValueLiveData()
    private val createOrderResult: ValueLiveData<CreateOrderResult> = ValueLiveData()
    private val walletResult: ValueLiveData<WalletResult> = ValueLiveData()
    private val queryOrderResult: ValueLiveData<QueryOrderResult> = ValueLiveData()

    fun getWalletResult(): ValueLiveData<WalletResult> = walletResult

    fun getCreateOrderResult(): ValueLiveData<CreateOrderResult> = createOrderResult

    fun getQueryOrderResult(): ValueLiveData<QueryOrderResult> = queryOrderResult

    fun getSkus() {
        launchCatch(onError = {
            skus.dispatchValue(emptyList())
        }, loading = loadingState) {
            val r = ApiRepository.getSkus(1)
            // Marks the first sku as selected by default. An empty list throws here, and onError
            // then publishes an empty list.
            r[0].select = true
            skus.dispatchValue(r)
        }
    }

    fun getSkuList(): ValueLiveData<List<Sku>> = skus

    fun getBalance() {
        launchCatch {
            walletResult.dispatchValue(ApiRepository.getUserBalance())
        }
    }

    fun checkOrder(orderNo: String) {
        // An empty order number is ignored and publishes nothing.
        if (orderNo.isEmpty()) {
            return
        }
        // On failure both order results are cleared to null, so observers drop the pending order.
        launchCatch(onError = {
            queryOrderResult.dispatchValue(null)
            createOrderResult.dispatchValue(null)
        }, loading = loadingState) {
            val result = ApiRepository.queryOrder(orderNo)
            queryOrderResult.dispatchValue(result)
            // The balance is refreshed after every successful query, whatever the order status.
            getBalance()
        }
    }

    fun createOrder(sku: Sku?, amount: Double?, channel: Int) {
        launchCatch(onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
            createOrderResult.dispatchValue(null)
        }, loading = loadingState) {
            // Converts the price to whole cents, so 12.34 becomes 1234. toInt truncates, and 0.29
            // * 100 gives 28 because of binary rounding. A chosen sku's price wins over amount,
            // and a null amount counts as zero.
            val value: Int = ((sku?.price ?: amount.toDoubleOrZero()) * 100).toInt()
            val result = ApiRepository.createOrder(value, sku?.id, channel)
            createOrderResult.dispatchValue(result)
        }
    }


    fun pay(payType: Int, info: String, activity: Activity) {
        // Only the Alipay code goes through PaymentHelper inside a coroutine. Every other payType
        // is handed to WechatManager.
        if (payType == PayType.ALIPAY.code()) {
            launchCatch(loading = loadingState) {
                PaymentHelper.payOrder(activity, info)
            }
        } else {
            WechatManager.pay(info)
        }
    }
}
