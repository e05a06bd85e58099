/*
 * Drives the app in a Robolectric sandbox against an in-process backend. It starts at the launcher
 * screen, follows the screens each one opens for up to five screens, and prints every visible text
 * of each screen and of its open dialogs.
 */
package com.aldevia.fori

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.aldevia.fori.common.utils.AppConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppRun). Like a phone,
 * the host has created ScanApp from the manifest; this starts the backend stand-in, points the app's URL setting
 * at it, launches the launcher activity and prints what each screen shows, following the screens it opens.
 */
@RunWith(PhoneTestRunner::class)
class AppRun {

    @Test
    fun run() {
        val backend = BackendServer.start(0)
        AppConfig.releaseBaseUrl = backend.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        // screens++ < 5 tests the count before incrementing it, so screens 0 through 4 are visited
        // at most; a null intent ends the walk early.
        while (intent != null && screens++ < 5) {
            val component = intent.component ?: break
            // The activity class is loaded by the intent's component name, so any screen the app
            // starts can be built, and setup() runs it through create, start and resume.
            val activity = Robolectric.buildActivity(Class.forName(component.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== screen: ${activity.javaClass.name}")
            printTexts(activity.window.decorView)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
                println("== dialog: ${it.javaClass.name}")
                it.window?.decorView?.let(::printTexts)
            }
            // The next started activity is followed only if its class loads on this test
            // classpath; one that fails Class.forName ends the walk instead of throwing.
            intent = shadowOf(app).nextStartedActivity?.takeIf { next ->
                next.component?.className?.let { runCatching { Class.forName(it) }.isSuccess } == true
            }
        }
        backend.stop()
    }

    /**
     * Walks the view tree depth first, skips whole subtrees that are not shown, and prints the
     * text of non-blank TextViews.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
