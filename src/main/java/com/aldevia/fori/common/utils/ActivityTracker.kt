/*
 * Keeps live activities in creation order through application lifecycle callbacks, so the newest
 * one can be fetched. register must be called with the Application before anything is tracked.
 * Only create and destroy events change the list.
 */
package com.aldevia.fori.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * A copy-on-write list lets readers on other threads read it while callbacks change it,
     * without locking.
     */
    private val activities = CopyOnWriteArrayList<Activity>()

    fun getTopActivity(): Activity? {
        // The last entry is the newest created activity not yet destroyed, which need not be the
        // one in the foreground.
        return if (activities.isNotEmpty()) activities.last() else null
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

}
