/*
 * Keeps floating windows from FloatWindowManager in step with whether the app is in the
 * foreground, driven by activity lifecycle callbacks registered in init, which must run first. It
 * holds a weak reference to the last resumed activity and a count of started-but-not-stopped
 * activities. On resume, each float is hidden, shown or left alone according to its showPattern,
 * needShow and filterSet. On stop, when the activity is finishing or no activity remains started,
 * floats whose window token matches that activity's window are dismissed and the rest are updated
 * for the background.
 */
package renrotec

import android.app.Activity
import android.app.Application
import android.os.Bundle
import floatwindow.FloatWindowManager
import calvito.CalviTo
import java.lang.ref.WeakReference

object FloatManager {
    /**
     * Held weakly so that tracking the current activity does not keep a finished activity in
     * memory.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Incremented on start and decremented on stop, so a value above zero means some activity is
     * still visible.
     */
    private var activityCount: Int = 0
    val currentActivity: Activity?
        get() = currentActivityRef?.get()
    lateinit var application: Application

    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {}

            override fun onActivityStarted(activity: Activity?) {
                activity?.run {
                    activityCount++
                }
            }

            override fun onActivityResumed(activity: Activity?) {
                activity?.run {
                    currentActivityRef?.clear()
                    currentActivityRef = WeakReference<Activity>(this)
                    refreshResumedActivity(this)
                }
            }

            override fun onActivityPaused(activity: Activity?) {}

            override fun onActivityStopped(activity: Activity?) {
                activity?.run {
                    activityCount--
                    refreshStoppedActivity(this)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity?, bundle: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity?) {}

        })
    }

    private fun hasStartedActivity(): Boolean {
        return activityCount > 0
    }

    /**
     * 处理activity回到前台
     */
    private fun refreshResumedActivity(activity: Activity) {
        FloatWindowManager.floats.forEach { (tag, float) ->
            when (float.config.showPattern) {
                CalviTo.BACKGROUND -> updateFloatVisibility(false, tag)
                // CURRENT_ACTIVITY floats are untouched on resume. For other non-BACKGROUND
                // patterns, a float is shown only when needShow is set and this activity's class
                // is not in filterSet.
                CalviTo.CURRENT_ACTIVITY -> return@forEach
                else -> when {
                    float.config.needShow -> {
                        val isShow = !float.config.filterSet.contains(activity.componentName.className)
                        updateFloatVisibility(isShow, tag)
                    }
                    else -> return@forEach
                }
            }
        }
    }

    /**
     * 处理activity进入后台或被销毁
     */
    private fun refreshStoppedActivity(activity: Activity) {
        if (activity.isFinishing || !hasStartedActivity()) {
            FloatWindowManager.floats.forEach { (tag, float) ->
                // 浮窗依附于正在销毁的Activity时强制关闭，防止窗口泄漏
                if (activity.isFinishing) float.params.token?.let { token ->
                    if (token == activity.window?.decorView?.windowToken) {
                        FloatWindowManager.dismiss(tag, true)
                    }
                }
                val config = float.config
                // When activities remain started, or for CURRENT_ACTIVITY floats, nothing is
                // changed. Otherwise a float stays visible only if its pattern is not FOREGROUND
                // and needShow is set; for example, BACKGROUND with needShow true is shown.
                if (!(hasStartedActivity() || config.showPattern == CalviTo.CURRENT_ACTIVITY)) {
                    val isShow = config.showPattern != CalviTo.FOREGROUND && config.needShow
                    updateFloatVisibility(isShow, tag)
                }
            }
        }
    }

    /**
     * When no flag is given, visibility follows the current foreground state.
     */
    fun updateFloatVisibility(isShow: Boolean = hasStartedActivity(), tag: String) {
        FloatWindowManager.setVisibility(isShow, tag)
    }
}
