/*
 * Backs a profile-editing screen: it loads the user's album and three tag lists from ApiRepository
 * into LiveData, and sends single-field profile edits to the server. All methods run their work
 * through launchCatchInViewModel on Dispatchers.IO and share the base class's loadingState,
 * publishing results with dispatchValue. Each setX method follows one shape: call the API, toast
 * success and push true to saving, or on error toast and push false. The album list is also edited
 * locally after uploads and deletes, so the screen updates without a reload.
 */
package com.aldevia.fori.edit

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.strings.R
import constants.errorCode
import kotlinx.coroutines.Dispatchers

class EditProfileViewModel : BaseViewModel() {

    /**
     * Outcome flag of the last save: true after success, false after failure; it starts false
     * before any save has run.
     */
    val saving = MutableLiveData(false)

    /**
     * Always replaced with a fresh list, never mutated in place; addPhotos and deletePhoto copy
     * the current value, change the copy and dispatch it.
     */
    val albums = MutableLiveData<List<Album>>()

    val orientations = MutableLiveData<List<TagItem>>()
    val attrTags = MutableLiveData<List<TagItem>>()
    val loveStates = MutableLiveData<List<TagItem>>()
    /**
     * Only written by setUserBirthday, and only after the server accepted the value.
     */
    val birthday = MutableLiveData<String>()


    /**
     * Replaces albums with the server's list; on failure a network-error toast is shown and albums
     * keeps its previous value.
     */
    fun getUserAlbum() {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            albums.dispatchValue(ApiRepository.getUserAlbum())
        }
    }

    /**
     * Same shape as getUserAlbum, filling orientations; getAttrTags and getLoveStates below do
     * likewise for their own LiveData.
     */
    fun getOrientations() {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))

        }) {
            orientations.dispatchValue(ApiRepository.getUserOrientations())
        }
    }

    fun getAttrTags() {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))

        }) {
            attrTags.dispatchValue(ApiRepository.getAttrTags())
        }
    }

    fun getLoveStates() {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))

        }) {
            loveStates.dispatchValue(ApiRepository.getLoveStates())
        }
    }

    /**
     * Uploads first, and only if the upload does not throw appends a new entry to the end of the
     * current album list; an upload error skips the append and shows the network-error toast.
     */
    fun addPhotos(uri: Uri) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState, onError = {
            showToast(StringUtils.getString(R.string.net_work_error))
        }) {
            //这里上传照片
            ApiRepository.uploadAlbum(uri)
            // Copying into a new list gives observers a new list instance instead of a changed
            // one; a null or empty current value just yields a list holding only the new photo.
            val list = arrayListOf<Album>()
            if (!albums.value.isNullOrEmpty()) {
                list.addAll(albums.value ?: listOf())
            }
            //这里逻辑界面上应该用本地uri
            list.add(Album("", System.currentTimeMillis().toInt(), uri.toString()))
            //刷新
            albums.dispatchValue(list)
        }
    }

    fun deletePhoto(album: Album, index: Int) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState) {
            // If deleteAlbum throws, the rest of the block does not run and the local list stays
            // as it was.
            if (album.img.startsWith("https://")) {
                //当前要删除的不是本地的路径
                ApiRepository.deleteAlbum(album.id)
            }
            // runCatching swallows an out-of-range index: with two photos and index 2, removeAt
            // throws, nothing is dispatched and albums is unchanged.
            runCatching {
                val list = arrayListOf<Album>()
                if (!albums.value.isNullOrEmpty()) {
                    list.addAll(albums.value ?: listOf())
                }
                list.removeAt(index)
                albums.dispatchValue(list)
            }
        }
    }

    /**
     * After the avatar upload succeeds, UserManager.updateUserInfoAsync is called so the cached
     * user info is refreshed, then success is reported.
     */
    fun setUserAvatar(uri: Uri) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.setUserAvatar(uri)
            UserManager.updateUserInfoAsync()
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Unlike the avatar and birthday setters, no UserManager refresh is made here.
     */
    fun setNickName(name: String) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                if (it.errorCode == 2114) {
                    showToast(StringUtils.getString(R.string.profile_modify_nickname_limit))
                } else {
                    showToast(StringUtils.getString(R.string.net_work_error))
                }
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateNickname(name)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Same flow as setUserAvatar, with a UserManager refresh after the update, but also mirrors
     * the saved value into the birthday LiveData.
     */
    fun setUserBirthday(birthday: String) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateBirthday(birthday)
            UserManager.updateUserInfoAsync()
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
            // The qualifier is needed because the parameter named birthday shadows the property;
            // it runs only after the API call succeeded.
            this@EditProfileViewModel.birthday.dispatchValue(birthday)
        }
    }

    /**
     * Sends the height as given; the value is not checked here.
     */
    fun setUserHeight(height: Int) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateHeight(height)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    fun setUserWeight(weight: Int) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateWeight(weight)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Province and city are sent together in one call, so one failure leaves both unsaved.
     */
    fun setUserLocation(province: String, city: String) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateLocation(province, city)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Only tagId reaches the server; sortIndex is not passed on, and orientations is not reloaded
     * after the change.
     */
    fun setUserOrientation(tagId: Int, sortIndex: Int) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateOrientation(tagId)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Same flow as setUserOrientation, using updateAttrTag with only the tagId.
     */
    fun setAttrTag(tagId: Int, sortIndex: Int) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateAttrTag(tagId)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Same flow again, using updateLoveState with only the tagId.
     */
    fun setLoveState(tagId: Int, sortIndex: Int) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateLoveState(tagId)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * The profile text goes to updateSignature.
     */
    fun setProfile(profile: String) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateSignature(profile)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * Both values go to updateNameVisibility in one call.
     */
    fun setDevice(device: String, show: Boolean) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateNameVisibility(device, show)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * The mbti string is sent as given, with no local check of its form.
     */
    fun setMbti(mbti: String) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updateMbti(mbti)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

    /**
     * The last single-field setter; on success or failure only saving and a toast change, with no
     * local copy of purpose kept.
     */
    fun setPurpose(purpose: String) {
        launchCatchInViewModel(Dispatchers.IO, loadingState = loadingState,
            onError = {
                showToast(StringUtils.getString(R.string.net_work_error))
                saving.dispatchValue(false)
            }
        ) {
            ApiRepository.updatePurpose(purpose)
            showToast(StringUtils.getString(R.string.profile_modify_success))
            saving.dispatchValue(true)
        }
    }

}
