/*
 * Application class that starts the app's SDKs in a fixed order and records chat server connection
 * details. onCreate sets the screen category, runs the base startup, stores itself as the shared
 * app context, starts the SDK, the chat stack and the SSE manager. Chat events reach this class in
 * two ways: connect-to-server events fill the host fields, and permission notices from the UI kit
 * open a confirm dialog through the companion's showPermissionDialog.
 */
package com.aldevia.fori

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import base.BaseApplication
import cn.wildfire.chat.kit.Config
import cn.wildfire.chat.kit.UikitNotifyManager
import cn.wildfire.chat.kit.WfcBaseActivity
import cn.wildfire.chat.kit.WfcUIKit
import cn.wildfirechat.push.PushService
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnConnectToServerListener
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.bugly.crashreport.CrashReport
import com.aldevia.fori.common.ktx.KTXConfigurations
import com.aldevia.fori.common.network.SSEManager
import com.aldevia.fori.common.utils.BaseAppContext
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.core.AgreementUrls
import app.im.IMManager
import sdk.SdkInitializer

class ScanApp : BaseApplication(), OnConnectToServerListener {
    
    var buglyAppId = ""

    var serverHost: String? = null

    var serverPort: Int = 0

    var fallbackHost: String? = null
    override fun onCreate() {

        // Set before super.onCreate(), so the value is already in place while the base class
        // starts up.
        KTXConfigurations.screenCategory = 9
        super.onCreate()

        // Assigned before the init calls below; the SSE manager later reads this same context back
        // through the holder.
        AppContextHolder.appContext = this
        SdkInitializer.init()
        
        // 触发 BaseAppContext 初始化
        BaseAppContext
        initChatSdk()

        SSEManager.initialize(AppContextHolder.appContext)
    }

    fun initChatSdk() {
        AppBootstrap.init(this)
        CrashReport.initCrashReport(applicationContext, buglyAppId, false)

        // The UI kit, push, save directories, IM connection and listeners are set up only when the
        // process-name check matches.
        if (getProcessName(this) == "") {
            val uiKit = WfcUIKit.getWfcUIKit()
            uiKit.init(this)
            uiKit.setEnableNativeNotification(false)
            uiKit.setAppServiceProvider(AppBootstrap.appServiceProvider())
            PushService.init(this, "")
            initSaveDirs()
            IMManager.connect()
            ChatManager.Instance().setDefaultPortraitProviderClazz(PortraitProvider::class.java)
            // Registering here routes each connect event to onConnectToServer, which fills
            // serverHost, serverPort and fallbackHost.
            ChatManager.Instance().addConnectToServerListener(this)
            UikitNotifyManager.setNotifyCallback { type: String -> showPermissionDialog(type) }
        }
    }

    /**
     * An empty or null ip stores host and port as the main server; otherwise only the host is
     * kept, as fallbackHost, and the port is dropped.
     */
    override fun onConnectToServer(host: String, ip: String?, port: Int) {
        if (TextUtils.isEmpty(ip)) {
            serverHost = host
            serverPort = port
        } else {
            fallbackHost = host
        }
    }

    /**
     * Finds this process by matching its pid among the running app processes; returns null when no
     * entry matches.
     */
    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager =
            context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }

    /**
     * Each getDir call opens, creating it if needed, a private directory inside the app's data
     * area, and the chat kit's Config saves media there.
     */
    fun initSaveDirs() {
        Config.VIDEO_SAVE_DIR =
            this.getDir("video", MODE_PRIVATE).getAbsolutePath()
        Config.AUDIO_SAVE_DIR =
            this.getDir("audio", MODE_PRIVATE).getAbsolutePath()
        Config.PHOTO_SAVE_DIR =
            this.getDir("photo", MODE_PRIVATE).getAbsolutePath()
        Config.FILE_SAVE_DIR =
            this.getDir("file", MODE_PRIVATE).getAbsolutePath()
    }

    companion object {
        @JvmStatic
        fun showPermissionDialog(type: String?) {
            var content = ""
            when (type) {
                "external" -> content = ""
                "camera" -> content = ""
                "auto" -> content = ""
            }
            // The dialog attaches to whichever activity is on top when called, and the permission
            // check below also needs that activity to be a WfcBaseActivity.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            ConfirmDialog.create(
                activity,
                "",
                content,
                "",
                "",
                false, null, null, null
            ) { _: String ->
                when (type) {
                    "external" -> AgreementUrls.setAgreeExternal(true)
                    "camera" -> {
                        AgreementUrls.setAgreeCamera(true)
                        val permissions = arrayOf("android.permission.CAMERA")
                        // On confirm, the agreement is recorded first, and the runtime permission
                        // is requested only if it is not yet granted; the result returns to the
                        // activity with request code 100.
                        if (!(activity as WfcBaseActivity).checkPermission(*permissions)) {
                            activity.requestPermissions(permissions, 100)
                        }
                    }

                    "auto" -> {
                        AgreementUrls.setAgreeAuto(true)
                        val permissions = arrayOf("android.permission.RECORD_AUDIO")
                        if (!(activity as WfcBaseActivity).checkPermission(*permissions)) {
                            activity.requestPermissions(permissions, 100)
                        }
                    }
                }
            }
        }
    }
}
