/*
 * Drives the wallet screen: it loads SKUs and the balance, creates orders, passes order info to a
 * payment channel and checks orders afterwards. Each call runs in launchCatchInViewModel and posts
 * its result to a LiveData that the screen observes through the getters. Several calls post null
 * or an empty list on error. A successful order check also reloads the balance. SKU loading, order
 * creation, order checks and Alipay payment share one loading state.
 */
package com.aldevia.fori.wallet

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.toDoubleOrZero
import com.aldevia.fori.core.model.CreateOrderResult
import com.aldevia.fori.core.model.QueryOrderResult
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.model.WalletResult
import com.aldevia.fori.strings.R
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import wechat.WechatManager

class WalletViewModel : BaseViewModel() {

    private val skus: MutableLiveData<List<Sku>> = MutableLiveData()
    private val createOrderResult: MutableLiveData<CreateOrderResult> = MutableLiveData()
    private val walletResult: MutableLiveData<WalletResult> = MutableLiveData()
    private val queryOrderResult: MutableLiveData<QueryOrderResult> = MutableLiveData()

    fun getWalletResult(): MutableLiveData<WalletResult> = walletResult

    fun getCreateOrderResult(): MutableLiveData<CreateOrderResult> = createOrderResult

    fun getQueryOrderResult(): MutableLiveData<QueryOrderResult> = queryOrderResult

    fun getSkus() {
        launchCatchInViewModel(onError = {
            skus.dispatchValue(emptyList())
        }, loadingState = loadingState) {
            // The first SKU is preselected, so an empty list fails here and goes to the onError
            // branch, which posts an empty list.
            val r = ApiRepository.getSkus(1)
            r[0].select = true
            skus.dispatchValue(r)
        }
    }

    fun getSkuList(): MutableLiveData<List<Sku>> = skus

    fun getBalance() {
        launchCatchInViewModel {
            // This call has no onError or loading state, so a failed balance request posts
            // nothing.
            walletResult.dispatchValue(ApiRepository.getUserBalance())
        }
    }

    fun checkOrder(orderNo: String) {
        // An empty order number is ignored, with no request and no LiveData update.
        if (orderNo.isEmpty()) {
            return
        }
        launchCatchInViewModel(onError = {
            queryOrderResult.dispatchValue(null)
            createOrderResult.dispatchValue(null)
        }, loadingState = loadingState) {
            val result = ApiRepository.queryOrder(orderNo)
            queryOrderResult.dispatchValue(result)
            // The balance is refreshed only after the query succeeds.
            getBalance()
        }
    }

    fun createOrder(sku: Sku?, amount: Double?, channel: Int) {
        launchCatchInViewModel(onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
            createOrderResult.dispatchValue(null)
        }, loadingState = loadingState) {
            val value: Int = ((sku?.price ?: amount.toDoubleOrZero()) * 100).toInt()
            val result = ApiRepository.createOrder(value, sku?.id, channel)
            createOrderResult.dispatchValue(result)
        }
    }


    fun pay(payType: Int, info: String, activity: Activity) {
        // Only the Alipay code goes through PaymentHelper, in a coroutine off the main thread since
        // payV2 blocks. Every other payType is handed to WechatManager.
        if (payType == PayType.ALIPAY.value) {
            launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState) {
                PaymentHelper.payOrder(activity, info)
            }
        } else {
            WechatManager.pay(info)
        }
    }
}
