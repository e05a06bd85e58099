// Stand-in for LRouter (com.aleyn.router): one navigation request. It finds the registered route,
// builds the Intent with the extras, flags and transition given and starts the activity.
package com.aleyn.router.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter

class Navigator(val path: String) {
    val extras = Bundle()
    var flags = 0
        private set
    private var enterAnim = -1
    private var exitAnim = -1
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun withString(key: String, value: String?) = apply { extras.putString(key, value) }
    fun withInt(key: String, value: Int) = apply { extras.putInt(key, value) }
    fun withLong(key: String, value: Long) = apply { extras.putLong(key, value) }
    fun withBoolean(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }
    fun withDouble(key: String, value: Double) = apply { extras.putDouble(key, value) }
    fun withFloat(key: String, value: Float) = apply { extras.putFloat(key, value) }
    fun withParcelable(key: String, value: Parcelable?) = apply { extras.putParcelable(key, value) }
    fun flatBundle(bundle: Bundle?) = apply { bundle?.let { extras.putAll(it) } }
    fun withFlags(flag: Int) = apply { flags = flag }
    fun addFlags(flag: Int) = apply { flags = flags or flag }
    fun withTransition(enter: Int, exit: Int) = apply { enterAnim = enter; exitAnim = exit }
    fun withActivityLaunch(activityLaunch: ActivityResultLauncher<Intent>?) = apply { launcher = activityLaunch }

    fun navigation(context: Context? = null, callback: NavCallback? = null): Any? {
        val meta = LRouter.findRoute(path)
        if (meta == null) {
            callback?.onLost(this)
            return null
        }
        callback?.onFound(this)
        val ctx = context ?: LRouter.context
        val intent = Intent().setClassName(ctx.packageName, meta.rawType).putExtras(extras)
        if (flags != 0) intent.flags = flags
        val activityLauncher = launcher
        when {
            activityLauncher != null -> activityLauncher.launch(intent)
            ctx is Activity -> ctx.startActivity(intent)
            else -> ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        if (ctx is Activity && (enterAnim != -1 || exitAnim != -1)) {
            @Suppress("DEPRECATION")
            ctx.overridePendingTransition(enterAnim.coerceAtLeast(0), exitAnim.coerceAtLeast(0))
        }
        callback?.onArrival(this)
        return null
    }
}
