/*
 * Wraps the WeChat OpenSDK for login and payment. registerApp must run first, because until then
 * wxApi is null and every call quietly does nothing. A login sends a random state that is kept in
 * loginState. handleIntent forwards only the auth response carrying that state and clears it, so a
 * repeated response is dropped. pay builds a PayReq from server JSON.
 */
package wechat

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.ktx.appContext
import com.aldevia.fori.common.ktx.showToast
import java.util.UUID

object WechatManager {
    const val APP_ID = "YOUR_WECHAT_APP_ID" // Your WeChat App ID

    /**
     * Stays null until registerApp runs.
     */
    private var wxApi: IWXAPI? = null

    var extraData: String = ""

    /** The state of the login request in flight; WeChat's answer must carry it back. */
    var loginState: String? = null
        private set

    fun registerApp() {
        val context = appContext
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)
        wxApi?.registerApp(APP_ID)
    }

    /**
     * Reports false when the app has not been registered.
     */
    fun isWechatInstalled(): Boolean = wxApi?.isWXAppInstalled ?: false

    fun sendLoginRequest() {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // A fresh random state value is sent with every login request.
            state = UUID.randomUUID().toString()
        }
        loginState = req.state
        wxApi?.sendReq(req)
    }

    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) {
        wxApi?.handleIntent(intent, object : IWXAPIEventHandler {
            // Requests from WeChat are passed on unfiltered.
            override fun onReq(req: BaseReq) = handler.onReq(req)

            override fun onResp(resp: BaseResp) {
                if (resp is SendAuth.Resp) {
                    val expected = loginState
                    // This drops an auth response that arrives with no login pending or with a
                    // different state.
                    if (expected == null || resp.state != expected) return
                    // Clearing the state means only one response is accepted for each login.
                    loginState = null
                }
                // Non-auth responses, such as payment results, reach the handler without any
                // check.
                handler.onResp(resp)
            }
        })
    }

    fun pay(info: String) {
        // A JSON parse error or any other exception while building the request shows a failure
        // toast instead of crashing.
        runCatching {
            val wechatIn = UserManager.gson.fromJson(info, WechatPay::class.java)
            val req = PayReq().apply {
                appId = APP_ID
                partnerId = wechatIn.partnerId
                prepayId = wechatIn.prepayId
                packageValue = wechatIn.packageValue
                nonceStr = wechatIn.nonceStr
                timeStamp = wechatIn.timeStamp
                sign = wechatIn.sign
            }
            wxApi?.sendReq(req)
        }.onFailure {
            showToast("购买失败")
        }
    }
}
