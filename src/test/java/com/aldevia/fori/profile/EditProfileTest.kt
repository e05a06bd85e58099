/*
 * Robolectric tests of profile editing: nickname and bio, height, city, MBTI and birthday pickers,
 * the photo album, and the VIP-only device name. Each test creates a user through ProfileTests and
 * opens a screen with the intent built by a RouteHelper call. It then drives views or dialogs
 * directly and polls the backend's stored user until the change arrives. Dialogs are fragments,
 * found by type once they are resumed.
 */
package com.aldevia.fori.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.InputType
import androidx.fragment.app.FragmentActivity
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.City
import com.aldevia.fori.edit.EditProfileActivity
import com.aldevia.fori.edit.album.UserEditAlbumActivity
import com.aldevia.fori.edit.device.EditDeviceActivity
import com.aldevia.fori.edit.modify.ChooseDialog
import com.aldevia.fori.edit.modify.CityChooseDialog
import com.aldevia.fori.edit.modify.HeightChooseDialog
import com.aldevia.fori.edit.modify.ProfileField
import com.aldevia.fori.edit.modify.ProfileModifyActivity
import com.aldevia.fori.profile.ProfileTests.backend
import com.aldevia.fori.profile.ProfileTests.open
import com.aldevia.fori.profile.ProfileTests.routed
import com.aldevia.fori.profile.ProfileTests.rows
import com.aldevia.fori.profile.ProfileTests.tap
import com.aldevia.fori.profile.ProfileTests.waitUntil
import backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Before
    fun setUp() = ProfileTests.prepare()

    /**
     * Returns null until a fragment of the requested type is attached, so callers poll for it.
     */
    private inline fun <reified D> FragmentActivity.dialog(): D? =
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()

    private fun editScreen(sid: Long) = open(EditProfileActivity::class.java, routed { RouteHelper.openProfileEdit(sid) })

    // P5 (+ field validation): nickname and bio through the modify screen; over-long text is refused.
    @Test
    fun nicknameAndBioAreSavedAndOverLongTextIsRefused() {
        // The created user is signed in and becomes the current user for the screens opened below.
        val sid = ProfileTests.user("旧名")
        val screen = open(ProfileModifyActivity::class.java, routed { RouteHelper.openProfileModify(sid, ProfileField.NICKNAME.value) })
        // Seven characters is refused with a toast, and the nickname stays unchanged on the
        // backend.
        screen.binding.edit.setText("一二三四五六七")
        screen.binding.tvSave.tap()
        waitUntil("too-long toast") { ProfileTests.toast() != null }
        assertEquals("旧名", backend.userBySid(sid).nickname)

        screen.binding.edit.setText("新名字")
        screen.binding.tvSave.tap()
        // A successful save also finishes the modify screen.
        waitUntil("nickname saved") { backend.userBySid(sid).nickname == "新名字" && screen.isFinishing }

        // The same modify screen edits the bio when opened with the PROFILE field value.
        val bio = open(ProfileModifyActivity::class.java, routed { RouteHelper.openProfileModify(sid, ProfileField.PROFILE.value) })
        bio.binding.edit.setText("喜欢爬山")
        bio.binding.tvSave.tap()
        waitUntil("bio saved") { backend.userBySid(sid).profile == "喜欢爬山" }
    }

    // Height (ruler), city (linkage wheels), MBTI (wheel) and birthday from the edit screen, shown there afterwards.
    @Test
    fun heightCityMbtiAndBirthdayAreEditedAndShown() {
        val sid = ProfileTests.user("编辑者")
        val screen = editScreen(sid)

        screen.binding.clHeight.tap()
        waitUntil("height dialog") { screen.dialog<HeightChooseDialog>()?.isResumed == true }
        val height = screen.dialog<HeightChooseDialog>()!!
        // Setting the ruler updates the height label at once, before anything is saved.
        height.binding.rulerView.setValue(182f, 100f, 250f, 1f)
        assertEquals("182cm", height.binding.tvHeight.text.toString())
        height.binding.tvSave.tap()
        waitUntil("height saved and shown") { backend.userBySid(sid).height == 182 && screen.binding.tvUserHeight.text.toString() == "182cm" }

        screen.binding.clCity.tap()
        waitUntil("city dialog") { screen.dialog<CityChooseDialog>()?.isResumed == true }
        val picker = screen.dialog<CityChooseDialog>()!!.binding.linkagePicker
        val provinces = picker.getFirstWheelView().getData().map { (it as City).name }
        // Choosing a province reloads the second wheel, so the city list must be read after the
        // selection.
        picker.getFirstWheelView().selectedPosition = provinces.indexOf("广东省")
        val cities = picker.getSecondWheelView().getData().map { (it as City).name }
        assertTrue(cities.contains("深圳市"))
        picker.getSecondWheelView().selectedPosition = cities.indexOf("深圳市")
        screen.dialog<CityChooseDialog>()!!.binding.tvSave.tap()
        waitUntil("city saved and shown") {
            backend.userBySid(sid).province == "广东省" && backend.userBySid(sid).city == "深圳市" && screen.binding.tvUserCity.text.toString() == "深圳市"
        }

        screen.binding.clMbti.tap()
        waitUntil("mbti dialog") { screen.dialog<ChooseDialog>()?.isResumed == true }
        // Wheel position 3 is expected to be saved as INTJ.
        screen.dialog<ChooseDialog>()!!.binding.linkagePicker.selectedPosition = 3
        screen.dialog<ChooseDialog>()!!.binding.tvSave.tap()
        waitUntil("mbti saved") { backend.userBySid(sid).mbti == "INTJ" }

        // Opens the platform DatePickerDialog, which is then fetched as the latest dialog.
        screen.showBirthdayPicker()
        val picker2 = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months are zero-based, so month 4 with day 6 is saved and shown as
        // 1999-05-06.
        picker2.updateDate(1999, 4, 6)
        picker2.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The stored birthday is compared by prefix because it may carry more than the date.
        waitUntil("birthday saved") { backend.userBySid(sid).birthday.startsWith("1999-05-06") && screen.binding.tvUserBirthday.text.toString() == "1999-05-06" }
    }

    // The album shows the user's photos with an add slot; a photo from the picker is uploaded and added; one is deleted.
    @Test
    fun albumAddsAPickedPhotoAndDeletesOne() {
        val sid = ProfileTests.user("相册")
        // The backend store is shared with request-handling threads, so direct edits hold its
        // lock.
        synchronized(backend.store()) {
            backend.userBySid(sid).albums.add(Store.Album().apply { id = 7001; img = "https://img.example/a.jpg"; created = System.currentTimeMillis() })
        }
        val screen = open(UserEditAlbumActivity::class.java, routed { RouteHelper.openProfileAlbum() })
        // Two entries are the existing photo plus the trailing add slot.
        waitUntil("photo and add slot") { screen.binding.viewUpload.photoUrls.size == 2 }
        // Row 1 is the add slot; tapping it starts the image picker for a result.
        screen.binding.viewUpload.binding.rvPhoto.rows()[1].tap()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("android.provider.action.PICK_IMAGES", picker.action)
        // A real 40 by 30 JPEG is written to the cache so the upload has a readable file.
        val photo = File(screen.cacheDir, "album.jpg").also { f ->
            f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Delivering the picker result with the file's Uri triggers the upload and the album
        // entry.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil("photo added") { backend.userBySid(sid).albums.size == 2 && screen.binding.viewUpload.photoUrls.size == 3 }
        // The new album image's last path segment must be a key in the backend's media map, which
        // proves the file itself was uploaded.
        assertTrue(backend.store().media.containsKey(backend.userBySid(sid).albums.last().img.substringAfterLast('/')))

        // The add slot has an empty img, so filtering on a non-empty img picks the real photo.
        screen.binding.viewUpload.delete(screen.binding.viewUpload.photoUrls.first { it.img.isNotEmpty() }, 0)
        waitUntil("photo deleted") { backend.userBySid(sid).albums.size == 1 && screen.binding.viewUpload.photoUrls.size == 2 }
    }

    // P7 (+ VIP gate): the device name is editable for active VIP only, and saved with its visibility.
    @Test
    fun deviceNameIsEditableForVipOnly() {
        ProfileTests.user("普通")
        // Idling lets the signed-in user state settle before the screen reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val plain = open(EditDeviceActivity::class.java, routed { RouteHelper.openEditDevice() })
        // Without VIP, the device field gets TYPE_NULL and cannot be typed into.
        assertEquals(InputType.TYPE_NULL, plain.binding.edit.inputType)

        val sid = ProfileTests.user("会员", vip = true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // For a VIP user the current user's vip status is expected to be 0.
        assertEquals(0, getCurrentUser().user?.vip?.status)
        val vip = open(EditDeviceActivity::class.java, routed { RouteHelper.openEditDevice() })
        assertEquals(InputType.TYPE_CLASS_TEXT, vip.binding.edit.inputType)
        vip.binding.edit.setText("Pixel 9")
        // Turning the switch off is saved as deviceShow = false.
        vip.binding.scShow.isChecked = false
        vip.binding.tvSave.tap()
        waitUntil("device saved") { backend.userBySid(sid).device == "Pixel 9" && !backend.userBySid(sid).deviceShow && vip.isFinishing }
    }
}
