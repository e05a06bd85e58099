/*
 * Receives WeChat's callback intent, hands it to WechatManager.handleIntent with itself as the
 * event handler, and closes at once. A fresh launch and a reused instance take the same path:
 * handle, then finish. The only state it touches is WechatManager.extraData, which it writes when
 * a login answer comes back accepted.
 */
package com.aldevia.fori.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WechatManager

/**
 * The screen WeChat opens in this app (`<app package>.wxapi.WXEntryActivity`) to hand back the
 * answer to a request. An accepted login leaves its auth code in WechatManager.extraData, which
 * the login screen reads in onResume and sends to auth/thirdLogin.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatManager.handleIntent(intent, this)
        // Nothing is shown here: the screen below it takes over again.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback rather than the one that
        // first launched this instance.
        setIntent(intent)
        WechatManager.handleIntent(intent, this)
        finish()
    }

    /**
     * Requests coming from WeChat are ignored; only responses matter here.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only an accepted login carries a code; a refusal or cancel leaves the login screen as it was.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            WechatManager.extraData = resp.code
        }
    }
}
