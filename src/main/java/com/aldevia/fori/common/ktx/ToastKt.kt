/*
 * Shows one toast at a time from any thread: each show is run on the main thread, cancels the last
 * toast and keeps the new one only through a weak reference.
 */
package com.aldevia.fori.common.ktx

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import java.lang.ref.WeakReference

private var toastRef: WeakReference<Toast>? = null

private val mainHandler by lazy {
    Handler(Looper.getMainLooper())
}

fun cancelToast() {
    toastRef?.get()?.cancel()
    toastRef?.clear()
    toastRef = null
}

fun cancelToastOnMain() = runOnMainThread { cancelToast() }

fun runOnMainThread(runnable: Runnable) {
    // Exceptions are swallowed only when the runnable runs inline; a posted runnable runs later,
    // outside this runCatching.
    runCatching {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }
}

@JvmOverloads
fun showToast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    runOnMainThread { showToastNow(text, duration) }

private fun showToastNow(text: CharSequence?, duration: Int) {
    // The previous toast is cancelled even when AppUtils.isAppForeground() is false and nothing new is shown.
    cancelToastOnMain()
    if (!AppUtils.isAppForeground()) {
        return
    }
    val toast = Toast.makeText(Utils.getApp(), text, duration)
    toast.show()
    // The weak reference lets the toast be collected, in which case cancelToast finds nothing to
    // cancel.
    toastRef = WeakReference(toast)
}
