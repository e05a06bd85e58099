/*
 * Starts an Alipay payment through PayTask and logs each entry of its result map.
 */
package com.aldevia.fori.wallet

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.alipay.sdk.app.EnvUtils

object PaymentHelper {

    init {
        // Runs on first use, so every payment targets the online environment.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
    }

    fun payOrder(activity: Activity, orderInfo: String) {
        val aliPay = PayTask(activity)
        val result = aliPay.payV2(orderInfo, true)

        result.forEach {
            LogUtils.d("key=${it.key} value=${it.value} \n")
        }
    }
}
