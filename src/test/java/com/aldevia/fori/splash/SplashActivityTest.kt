/*
 * Checks the splash screen's first decision. While the privacy flag is still set, it shows the
 * privacy dialog and waits: agreeing clears the flag and moves on, and declining sends the user to
 * the home screen. Once the flag is cleared, it goes straight on without a dialog. The first two
 * tests rely on AppConfig.isFirstPrivacy being true when they start; the last one sets it to false
 * itself, and no backend is involved.
 */
package com.aldevia.fori.splash

import android.content.Intent
import android.os.Looper
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Idles after setup, so the dialog or navigation the splash posts has happened before the test
     * looks.
     */
    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * firstOrNull gives null when no PrivacyDialog is attached, which the later-launch test relies
     * on.
     */
    private fun privacyDialog(activity: SplashActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()

    /**
     * Consumes the Intent it returns, so each call sees the next one.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeingGoesToLoginSwitch() {
        val activity = launch()
        val dialog = privacyDialog(activity)!!
        assertTrue(dialog.binding.content.text.isNotBlank())
        assertTrue(dialog.binding.confirmTv.text.isNotBlank() && dialog.binding.cancelTv.text.isNotBlank())
        // Nothing starts until the dialog is answered.
        assertNull(nextStarted())

        dialog.binding.confirmTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AppConfig.isFirstPrivacy)
        assertEquals("com.aldevia.fori.login.LoginSwitchActivity", nextStarted()!!.component!!.className)
        // Agreeing finishes the splash after starting the next screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningLeavesForTheHomeScreen() {
        val activity = launch()
        privacyDialog(activity)!!.binding.cancelTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val home = nextStarted()!!
        // Declining starts the launcher's home screen instead of the app's next screen and leaves
        // the flag set, so the dialog shows again on the next launch.
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(AppConfig.isFirstPrivacy)
    }

    @Test
    fun laterLaunchWithoutSessionGoesToLoginSwitchWithoutDialog() {
        AppConfig.isFirstPrivacy = false
        val activity = launch()
        assertNull(privacyDialog(activity))
        assertEquals("com.aldevia.fori.login.LoginSwitchActivity", nextStarted()!!.component!!.className)
    }
}
