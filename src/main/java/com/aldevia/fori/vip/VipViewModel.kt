/*
 * Backs the VIP purchase and VIP rights screens with one LiveData result per request. A purchase
 * runs loadSkus, then createOrder with the price in cents, then pay through Alipay or WeChat, then
 * queryOrder, which the screen repeats until it sees the paid state. Each request runs in
 * launchCatchInViewModel. A failure is reported through its LiveData as an empty list, 0 or false,
 * or as a toast.
 */
package com.aldevia.fori.vip

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.CreateOrderResult
import com.aldevia.fori.core.model.QueryOrderResult
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.toDoubleOrZero
import com.aldevia.fori.strings.R
import com.aldevia.fori.wallet.PayType
import com.aldevia.fori.wallet.PaymentHelper
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import wechat.WechatManager

/**
 * Buying VIP, SVIP or the formal membership (VIPActivity, FormalVipActivity, ActivateVipDialog,
 * the profile's quick purchase) and the VIP rights settings (fancy number, privilege switches).
 * An order stays unpaid until the payment channel pays it; the screens poll it with [queryOrder].
 */
class VipViewModel : BaseViewModel() {

    /** SKUs of the level last loaded; the first is selected. An empty list means loading failed. */
    val skuList = MutableLiveData<List<Sku>>()

    /** The agreement box; buying needs it checked. */
    val agreementChecked = MutableLiveData(false)

    /**
     * Set only when the server returns a result; a null result leaves the old value in place.
     */
    val createOrderResult = MutableLiveData<CreateOrderResult>()

    /** The state of the last created order; the screens set it back to null once handled. */
    val queryOrderResult = MutableLiveData<QueryOrderResult?>()

    /** Whether the current membership (annual SVIP) may claim its reward. */
    val canClaim = MutableLiveData(false)

    /** The fancy number drawn by a claim; null or 0 when it failed. */
    val claimResult = MutableLiveData<Long?>()

    /** The fancy number on screen: drawn, or the stored one. 0 means the draw failed. */
    val fancyNum = MutableLiveData<Long?>()

    /** Whether saving the drawn fancy number succeeded. */
    val saveFancyNumResult = MutableLiveData<Boolean>()

    /** (success, privilege type) of the last switch change. */
    val privilegeResult = MutableLiveData<Pair<Boolean, Int>>()

    fun loadSkus(type: Int) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            skuList.dispatchValue(emptyList())
        }) {
            val skus = ApiRepository.getSkus(type)
            // Sets select on the objects themselves, true only for index 0.
            skus.forEachIndexed { index, sku -> sku.select = index == 0 }
            skuList.dispatchValue(skus)
        }
    }

    fun setCheck(checked: Boolean) {
        agreementChecked.dispatchValue(checked)
    }

    /**
     * Creates an unpaid order for [sku], or for [amount] yuan when no SKU is given; the price goes
     * in cents.
     */
    fun createOrder(sku: Sku?, amount: Double?, payType: Int) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            val cents = Math.round((sku?.price ?: amount.toDoubleOrZero()) * 100).toInt()
            ApiRepository.createOrder(cents, sku?.id, payType)?.let { createOrderResult.dispatchValue(it) }
        }
    }

    /**
     * Hands the order to its channel: Alipay's PayTask blocks until the flow returns, so it runs
     * off the main thread; WeChat gets a PayReq.
     */
    fun pay(payType: Int, orderStr: String, activity: Activity) {
        if (payType == PayType.ALIPAY.value) {
            launchCatchInViewModel(Dispatchers.IO) {
                PaymentHelper.payOrder(activity, orderStr)
            }
        } else {
            // Any payType other than Alipay's goes to WeChat.
            WechatManager.pay(orderStr)
        }
    }

    fun queryOrder(orderNo: String) {
        // An empty order number sends no request.
        if (orderNo.isEmpty()) return
        launchCatchInViewModel {
            // A failed query dispatches nothing, so the screen keeps its last value.
            queryOrderResult.dispatchValue(ApiRepository.queryOrder(orderNo))
        }
    }

    /** Reloads the signed-in user's profile, e.g. after the formal membership was paid. */
    fun refreshUserInfo() {
        UserManager.updateUserInfo()
    }

    /** The annual-SVIP reward: a fancy number. */
    fun claim() {
        // On failure 0L is dispatched. A null from the API is passed on as null, which the field
        // treats as failure too.
        launchCatchInViewModel(onError = { claimResult.dispatchValue(0L) }) {
            claimResult.dispatchValue(ApiRepository.getFancyNum())
        }
    }

    /** Draws a random fancy number (not yet saved). */
    fun randomFancyNum() {
        launchCatchInViewModel(loadingState = loadingState, onError = { fancyNum.dispatchValue(0L) }) {
            // A null from the API becomes 0, so observers see only 0 for any failure.
            fancyNum.dispatchValue(ApiRepository.getFancyNum() ?: 0L)
        }
    }

    /** Saves the drawn fancy number. */
    fun saveFancyNum() {
        launchCatchInViewModel(loadingState = loadingState, onError = { saveFancyNumResult.dispatchValue(false) }) {
            // No number is passed; the call itself decides what is saved.
            ApiRepository.saveFancyNum()
            saveFancyNumResult.dispatchValue(true)
        }
    }

    /** Turns a VIP privilege (0 recommend, 1 invisible, 7 pinned post, …) on or off. */
    fun updatePrivilege(flag: Boolean, type: Int) {
        // The type travels with the result, so the screen can tell which switch a success or
        // failure belongs to.
        launchCatchInViewModel(onError = { privilegeResult.dispatchValue(false to type) }) {
            ApiRepository.updatePrivilegeFlag(flag, type)
            privilegeResult.dispatchValue(true to type)
        }
    }
}
