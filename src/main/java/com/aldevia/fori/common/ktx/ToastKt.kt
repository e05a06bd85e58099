package com.aldevia.fori.common.ktx

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.j2_2
import com.blankj.utilcode.util.m2_2
import java.lang.ref.WeakReference

/**
 * Weak, so a dismissed toast can be collected. Only the latest toast is tracked.
 */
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
    // Exceptions from posting, or from the runnable itself when already on the main thread, are
    // swallowed.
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
    // The previous toast is cancelled even when m2_2.r0() is false and nothing new is shown.
    cancelToastOnMain()
    if (!m2_2.r0()) {
        return
    }
    val toast = Toast.makeText(j2_2.a(), text, duration)
    toast.show()
    toastRef = WeakReference(toast)
}
