/*
 * Walks real-name verification from the upload button through the gallery picker and the crop
 * screen to the server. Robolectric records activities started for a result without running them,
 * so the test answers each one by hand with receiveResult, idling the main looper after each step.
 * It then submits and checks the toast, the user's flag and the stored image.
 */
package com.aldevia.fori.match

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.aldevia.fori.common.views.dialog.BottomMenuDialog
import com.aldevia.fori.realname.RealNameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun idPhotoFromTheGalleryIsCroppedUploadedAndVerified() {
        val backend = startBackend()
        val me = signIn(backend, "13900000301")
        // Writes an 856×540 JPEG into the cache, so both the picker and the crop results can point
        // at a real file.
        val photo = File(app.cacheDir, "id.jpg").also { f ->
            f.outputStream().use { Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val screen = launch(RealNameActivity::class.java)

        screen.binding.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = screen.supportFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().single()
        (menu.binding.menusLc.getChildAt(1) as android.view.ViewGroup).let { row ->
            row.findViewById<TextView>(com.aldevia.fori.common.R.id.menu_tv)!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // the system photo picker answers with the chosen photo
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Delivers RESULT_OK with the photo's file URI to the screen as if the picker had returned
        // it.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        // then the crop screen, at the ID card's 856:540
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.aldevia.fori.edit.crop.CropActivity", crop.intent.component!!.className)
        // Checks the crop aspect ratio rather than the raw extras, 856/540 ≈ 1.585. The defaults
        // of 0 and 1 make a missing extra fail the check instead of dividing by zero.
        assertEquals(856f / 540f, crop.intent.getFloatExtra("extra_crop_x", 0f) / crop.intent.getFloatExtra("extra_crop_y", 1f), 1e-4f)
        // The crop answers with the same file, so the upload sends the generated JPEG.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("extra_crop_uri", Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()

        screen.binding.tvUploadBtn.performClick()
        waitUntil("the verification") { screen.isFinishing }
        assertEquals("实名认证成功", lastToast())
        val user = backend.userBySid(me)
        assertTrue(user.realName)
        // The last path segment of realNameUrl is the key in the server's media map, so this
        // proves the image was uploaded and linked to the user.
        assertTrue(backend.store().media.containsKey(user.realNameUrl.substringAfterLast('/')))
    }
}
