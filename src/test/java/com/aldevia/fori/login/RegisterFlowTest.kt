/*
 * Runs the registration and account screens end to end against the shared backend. Most tests
 * first create a session with signInNewUser, then open the screen through its router intent.
 * Results of picked photos and crops are fed back through the activity shadow's receiveResult.
 * Success is then checked either in the backend's stored user or in the next started activity.
 * Real PNG files are written to the cache directory and later measured, so the tests can check
 * crop sizes. LoginTests.later separates taps that would otherwise fall within 200 ms of each
 * other.
 */
package com.aldevia.fori.login

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.dialog.BottomMenuDialog
import com.aldevia.fori.common.views.dialog.MenuView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.edit.crop.CropActivity
import com.aldevia.fori.edit.crop.CropFragment
import com.aldevia.fori.login.LoginTests.backend
import com.aldevia.fori.login.LoginTests.nextStarted
import com.aldevia.fori.login.LoginTests.open
import com.aldevia.fori.login.LoginTests.routed
import com.aldevia.fori.login.LoginTests.waitUntil
import com.aldevia.fori.login.bind.BindPhoneActivity
import com.aldevia.fori.login.register.RegisterBindGenderActivity
import com.aldevia.fori.login.register.RegisterBindNameActivity
import com.aldevia.fori.login.register.RegisterBindPhoneActivity
import com.aldevia.fori.login.reset.ResetPasswordActivity
import com.aldevia.fori.strings.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Native graphics mode makes Bitmap encode and decode real pixels, so the cropped file sizes
 * measured below are real.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterFlowTest {

    @Before
    fun setUp() {
        LoginTests.prepare()
    }

    @After
    fun tearDown() = LoginTests.finish()

    private fun startedClass() = nextStarted()?.component?.className

    private fun photo(width: Int, height: Int): Uri {
        // The nanoTime in the name keeps every photo in its own file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked_${System.nanoTime()}.png")
        FileOutputStream(file).use {
            // A solid red bitmap of the requested size is saved as a lossless PNG.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return Uri.fromFile(file)
    }

    private fun size(uri: Uri): Pair<Int, Int> {
        // inJustDecodeBounds reads only the header, filling outWidth and outHeight without
        // decoding any pixels.
        val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, o) }
        return o.outWidth to o.outHeight
    }

    /** Runs the crop screen the intent opens, taps confirm and returns its result. */
    private fun crop(intent: Intent): Intent {
        val crop = open(CropActivity::class.java, intent)
        // single() fails the test unless exactly one CropFragment is showing. Confirm starts the
        // crop, and the wait lasts until the screen finishes.
        crop.supportFragmentManager.fragments.filterIsInstance<CropFragment>().single().binding.confirmTv.performClick()
        waitUntil("crop") { crop.isFinishing }
        // The crop screen must report RESULT_OK. Its result intent carries the output Uri in
        // extra_crop_uri.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        return shadowOf(crop).resultIntent
    }

    /** L6 up to the avatar: gallery, crop 1:1, upload. */
    private fun registerWithAvatar(phone: String): RegisterBindNameActivity {
        // The register screen needs a session, so a fresh phone user is signed in first.
        LoginTests.signInNewUser(phone)
        val activity = open(RegisterBindNameActivity::class.java, routed { RouteHelper.openLoginBindName() })
        activity.binding.ivBindImg.performClick()
        LoginTests.idle()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().single()
        (menu.binding.menusLc.getChildAt(1) as MenuView).binding.menuTv.performClick()
        LoginTests.idle()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // The gallery's answer is a 300×200 photo, passed as the intent's data Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo(300, 200)))
        LoginTests.idle()

        // Once the photo is picked, the screen asks CropActivity for a result.
        val cropRequest = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CropActivity::class.java.name, cropRequest.component!!.className)
        val cropped = crop(cropRequest)
        // A square crop of 300×200 keeps the shorter side, giving 200×200.
        assertEquals(200 to 200, size(cropped.getParcelableExtra("extra_crop_uri", Uri::class.java)!!))
        shadowOf(activity).receiveResult(cropRequest, Activity.RESULT_OK, cropped)
        // Waits until the backend holds an avatar and the view model has set avatarUpdated to
        // true.
        waitUntil("avatar upload") { backend.user(phone).avatar.isNotBlank() && activity.viewModel.avatarUpdated.value == true }

        activity.binding.viewSelectBirthday.performClick()
        LoginTests.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, so 2 means March and the field reads "2000-03-05".
            updateDate(2000, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        LoginTests.idle()
        assertEquals("2000-03-05", activity.binding.editBirthday.getText())
        activity.binding.editNickName.setText("Mia")
        // With an avatar, a birthday and a nickname in place, the submit button is enabled.
        assertTrue(activity.binding.loginLinear.isEnabled)
        return activity
    }

    /** Avatar from the gallery cropped square, nickname, birthday; a woman goes home. */
    @Test
    fun registrationOfWomanGoesHome() {
        val phone = LoginTests.newPhone()
        val activity = registerWithAvatar(phone)
        // Female is stored as gender 2 (see the assertion below).
        activity.binding.loginFemale.performClick()
        activity.binding.loginLinear.performClick()
        waitUntil("home") { startedClass() == "com.aldevia.fori.main.MainActivity" }
        backend.user(phone).apply {
            assertEquals("Mia", nickname)
            assertEquals("2000-03-05", birthday)
            assertEquals(2, gender)
        }
    }

    /** A man goes to the formal-membership page, which leads back home. */
    @Test
    fun registrationOfManGoesToFormalPage() {
        val phone = LoginTests.newPhone()
        val activity = registerWithAvatar(phone)
        activity.binding.loginMale.performClick()
        activity.binding.loginLinear.performClick()
        var next: Intent? = null
        // The matching intent is saved in next, because polling consumes intents. Any other
        // started intents are dropped on the way.
        waitUntil("formal page") { nextStarted()?.takeIf { it.component!!.className == "com.aldevia.fori.vip.FormalVipActivity" }?.also { next = it } != null }
        // The membership page is told to return home afterwards.
        assertTrue(next!!.getBooleanExtra("extra_is_back_home", false))
        assertEquals(1, backend.user(phone).gender)
    }

    /** No submission without an avatar. */
    @Test
    fun registrationNeedsAvatar() {
        LoginTests.signInNewUser(LoginTests.newPhone())
        val activity = open(RegisterBindNameActivity::class.java, routed { RouteHelper.openLoginBindName() })
        // Birthday and nickname are filled in but no avatar is set; submitting then only shows the
        // avatar message.
        activity.binding.editBirthday.setText("2000-01-01")
        activity.binding.editNickName.setText("Mia")
        activity.binding.loginLinear.performClick()
        LoginTests.idle()
        assertEquals("请上传头像", LoginTests.toast())
    }

    /** An ID card photo is cut to 856:540 around its centre. */
    @Test
    fun cropKeepsAskedRatio() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), CropActivity::class.java.name)
            .putExtra("extra_source_uri", photo(400, 400)).putExtra("extra_crop_x", 856f).putExtra("extra_crop_y", 540f)
        val out = crop(intent).getParcelableExtra("extra_crop_uri", Uri::class.java)!!
        assertEquals(400 to 252, size(out))
    }

    /** A new WeChat account binds a phone by SMS code; wrong code and taken number show their messages. */
    @Test
    fun wechatAccountBindsPhone() {
        val taken = LoginTests.newPhone()
        backend.createUser(taken, "abc123", "Ann", 2, true)
        // A unique third-party code creates a fresh account with no phone, shown by phone_unbind
        // being true.
        val wechatUser = runBlocking { ApiRepository.loginWithThird("bind-${System.nanoTime()}") }
        assertTrue(wechatUser.phone_unbind)
        val activity = open(BindPhoneActivity::class.java, routed { RouteHelper.openBindPhone() })

        // An already registered number is refused with the "taken" message, even though the code
        // is arbitrary.
        activity.binding.editPhone.setText(taken)
        activity.binding.editCode.setText("1234")
        activity.binding.loginLinear.performClick()
        waitUntil("taken message") { LoginTests.toast() == "该手机号已经注册" }

        val phone = LoginTests.newPhone()
        activity.binding.editPhone.setText(phone)
        activity.binding.tvGetCode.performClick()
        waitUntil("SMS") { backend.lastSmsCode(phone) != null }
        // This code always differs from the one the backend sent.
        activity.binding.editCode.setText(if (backend.lastSmsCode(phone) == "1234") "4321" else "1234")
        // Lets 250 ms pass, so this tap is not dropped as a repeat of the earlier one.
        LoginTests.later()
        activity.binding.loginLinear.performClick()
        waitUntil("wrong code message") { LoginTests.toast() == activity.getString(R.string.login_error_sms_code) }

        activity.binding.editCode.setText(backend.lastSmsCode(phone))
        LoginTests.later()
        activity.binding.loginLinear.performClick()
        // Once binding succeeds, the screen finishes and opens the register-name step. The session
        // user then has the bound phone.
        waitUntil("registration") { startedClass() == RegisterBindNameActivity::class.java.name }
        assertTrue(activity.isFinishing)
        assertEquals(phone.toLong(), LoginTests.sessionUser()!!.phone)
    }

    /** Gender and a bio of at most 100 characters complete the profile. */
    @Test
    fun genderAndBioVariant() {
        val phone = LoginTests.newPhone()
        LoginTests.signInNewUser(phone)
        // The nickname and birthday arrive through the route and end up stored on the backend
        // user.
        val activity = open(RegisterBindGenderActivity::class.java, routed { RouteHelper.openLoginBindGender("Zoe", "1999-09-09", "") })
        // Submit stays disabled until a gender is chosen.
        assertFalse(activity.binding.tvLogin.isEnabled)
        activity.binding.clFemale.performClick()
        assertTrue(activity.binding.tvLogin.isEnabled)

        activity.binding.editBio.setText("x".repeat(101))
        // The counter shows the actual length over the 100 limit, even after the limit is
        // exceeded.
        assertEquals("101/100", activity.binding.tvLimit.text.toString())
        // Submitting with 101 characters only shows the limit toast.
        activity.binding.tvLogin.performClick()
        LoginTests.idle()
        assertEquals(activity.getString(R.string.login_bio_limit), LoginTests.toast())

        activity.binding.editBio.setText("hello")
        // Moves the clock past the 200 ms window, so this tap counts.
        LoginTests.later()
        activity.binding.tvLogin.performClick()
        waitUntil("home") { startedClass() == "com.aldevia.fori.main.MainActivity" }
        backend.user(phone).apply {
            assertEquals("Zoe", nickname)
            assertEquals("1999-09-09", birthday)
            assertEquals(2, gender)
            assertEquals("hello", profile)
        }
    }

    /** A password of 6-8 letters and digits is set on the account. */
    @Test
    fun setPassword() {
        val phone = LoginTests.newPhone()
        LoginTests.signInNewUser(phone)
        val activity = open(RegisterBindPhoneActivity::class.java, routed { RouteHelper.openLoginBindPhoneStep() })
        // The phone field is filled from the signed-in session.
        assertEquals(phone, activity.binding.editPhone.text.toString())
        activity.binding.editPassword.setText("abcdef")
        // A password of letters only is rejected, so submit stays disabled.
        assertFalse(activity.binding.loginLinear.isEnabled)
        activity.binding.editPassword.setText("abc123")
        activity.binding.loginLinear.performClick()
        // The screen finishes as soon as it is tapped, before the server has stored the password.
        // That is why the check that follows waits.
        assertTrue(activity.isFinishing)
        waitUntil("password stored") { backend.user(phone).password == "abc123" }
    }

    /** A forgotten password is reset by SMS code; a wrong code keeps the form. */
    @Test
    fun resetPasswordBySms() {
        val phone = LoginTests.newPhone()
        backend.createUser(phone, "abc123", "Ann", 2, true)
        val activity = open(ResetPasswordActivity::class.java, routed { RouteHelper.openLoginResetPassword() })
        activity.binding.editPhone.setText(phone)
        activity.binding.tvGetCode.performClick()
        waitUntil("SMS") { backend.lastSmsCode(phone) != null }
        activity.binding.editPassword.setText("xyz789")
        activity.binding.editConfirmPassword.setText("xyz789")
        // This code always differs from the one sent. The screen answers it with the
        // net_work_error toast and stays open.
        activity.binding.editCode.setText(if (backend.lastSmsCode(phone) == "1234") "4321" else "1234")
        activity.binding.loginLinear.performClick()
        waitUntil("error") { LoginTests.toast() == activity.getString(R.string.net_work_error) }
        assertFalse(activity.isFinishing)

        activity.binding.editCode.setText(backend.lastSmsCode(phone))
        // a confirmation that differs from the password keeps the form from being sent
        activity.binding.editConfirmPassword.setText("xyz788")
        // The code is now correct, but the mismatch alone keeps submit disabled.
        assertFalse(activity.binding.loginLinear.isEnabled)
        activity.binding.editConfirmPassword.setText("xyz789")
        // Moves the clock 250 ms, so this tap is not dropped as a repeat of the earlier one.
        LoginTests.later()
        activity.binding.loginLinear.performClick()
        // A successful reset finishes the screen, shows the success toast and stores the new
        // password on the backend.
        waitUntil("reset") { activity.isFinishing }
        assertEquals(activity.getString(R.string.login_reset_password_success), LoginTests.toast())
        assertEquals("xyz789", backend.user(phone).password)
    }
}
