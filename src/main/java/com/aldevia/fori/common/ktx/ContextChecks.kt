/*
 * Helpers for Context and DialogFragment. They find the Activity behind a wrapped Context, check
 * whether a dialog can be added, and report whether an Activity is finishing.
 */
package com.aldevia.fori.common.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
/**
 * 这里是 Context 和 Fragment 的 Extension
 */
fun DialogFragment.canShowDialog(fragmentActivity: FragmentActivity): Boolean {
    // Adding is allowed only while the fragment is detached, not removing and not visible, and
    // before the manager saves state.
    return !this.isAdded &&
            !this.isRemoving &&
            !this.isVisible &&
            !fragmentActivity.supportFragmentManager.isStateSaved
}

fun Context?.fetchActivity(): Activity? {
    // A null receiver falls back to ActivityUtils' top Activity.
    var fetchActivity = this ?: return ActivityUtils.getTopActivity()
    // Unwraps baseContext layers until an Activity appears. A non-wrapper base, such as the one
    // under the Application, gives null.
    while (fetchActivity is ContextWrapper) {
        if (fetchActivity is Activity) return fetchActivity
        fetchActivity = fetchActivity.baseContext
    }
    return null
}

fun Context?.fetchFragmentActivity(): FragmentActivity? {
    val activity = fetchActivity()
    return if (activity is FragmentActivity) {
        activity
    } else {
        null
    }
}

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.isActivityDestroyed(): Boolean {
    return if (this is Activity) {
        this.isDestroyed || this.isFinishing
    } else {
        false
    }
}
