/*
 * Gson model of the payment parameters from the server, which pay copies into a PayReq. The JSON
 * key "package" maps to packageValue.
 */
package wechat

import com.google.gson.annotations.SerializedName

data class WechatPay(
    @SerializedName("prepayId")
    val prepayId: String,
    @SerializedName("partnerId")
    val partnerId: String,
    @SerializedName("timeStamp")
    val timeStamp: String,
    @SerializedName("nonceStr")
    val nonceStr: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("package")
    val packageValue: String,
)
