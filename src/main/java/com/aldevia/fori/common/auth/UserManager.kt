/*
 * Holds the signed-in user's token and profile in persisted key-value storage, and broadcasts
 * profile changes to a LiveData and to registered listeners. login stores the entity and its
 * token, notifies observers, then gives the IM info to IMManager and connects. signOut clears both
 * values to empty on the main thread, calls each AuthListener, and stops IM and SSE.
 * updateUserInfo checks hasValidProfile before launching updateUserInfoAsync. That method fetches
 * the profile on IO, keeps the cached token, and publishes the result before it writes the cache.
 */
package com.aldevia.fori.common.auth

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.MainScope
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.launchCatchGlobal
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.network.SSEManager
import com.aldevia.fori.common.network.response.FirebaseTokenResponse
import com.aldevia.fori.core.KeyValueStore
import com.aldevia.fori.core.MmkvParcelableDelegate
import com.aldevia.fori.core.model.UserEntity
import com.aldevia.fori.core.mmkvNullableString
import com.aldevia.fori.core.mmkvBool
import app.im.IMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserManager : KeyValueStore {

    val gson by lazy { Gson() }

    const val TAG = "UserManager"

    private val emptyToken = FirebaseTokenResponse.Token(0, null, 0)
    /**
     * Flagged loggedOut; serves as the stored default for userEntityCache and as the LiveData
     * value after signOut or a failed profile check.
     */
    private val emptyUserEntity = UserEntity(loggedOut = true)

    private val stateListeners = mutableListOf<AuthListener>()
    val userEntityLiveData = MutableLiveData<UserEntity>()
    private val userEntityListeners = ArrayList<UserUpdateListener>()

    fun addStateListener(listener: AuthListener) {
        stateListeners.add(listener)
    }

    fun addUserEntityListener(listener: UserUpdateListener) {
        userEntityListeners.add(listener)
    }

    fun removeStateListener(listener: AuthListener) {
        stateListeners.remove(listener)
    }

    fun removeUserEntityListener(listener: UserUpdateListener) {
        userEntityListeners.remove(listener)
    }

    /**
     * Reads the persisted token on the IO dispatcher and returns "" when it is null or the read
     * throws, so callers get a blank string rather than an exception; expiry is not checked here.
     */
    suspend fun requireVerifiedToken(): String {
        return withContext(Dispatchers.IO) {
            try {
                token ?: ""
            } catch (_: Throwable) {
                ""
            }
        }
    }

    fun login(userEntity: UserEntity) {
        userEntityCache = userEntity
        token = userEntity.token
        notifyUserChanged(userEntity)
        // Assigns null when the user carries no IM info; notification has already happened, so
        // observers can run before IM connects.
        IMManager.imInfo = userEntity.user?.im
        IMManager.connect()
    }

    fun signOut() {
        // Main.immediate is needed because userEntityLiveData.value may only be set on the main
        // thread; if already there, the block runs without a dispatch.
        launchCatchGlobal(Dispatchers.Main.immediate) {
            token = ""
            userEntityCache = emptyUserEntity
            userEntityLiveData.value = emptyUserEntity
            stateListeners.forEach { it.onLogout() }
            IMManager.disconnect()
            SSEManager.requireInstance().stop()
        }
    }

    fun isGuestMode(): Boolean {
        return false
    }

    fun initialize() {
    }

    /** 用户等级 */
    fun isFormalUser() = userEntityCache.user?.formal == true

    fun hasValidProfile(): Boolean {
        // A local copy lets isNullOrBlank smart-cast and reads storage once; a token of "" gives
        // false even when a nickname exists.
        val token = token
        if (token.isNullOrBlank()) return false

        return (userEntityCache.user?.nickname ?: "").isNotEmpty()
    }

    fun authenticate(
        source: String, activity: FragmentActivity, onResult: (Boolean, Boolean) -> Unit = { _, _ -> }
    ) {

    }

    private inline fun <reified T> String.fromJson(): T? {
        return try {
            gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(lifecycleOwner: LifecycleOwner? = null, scope: CoroutineScope? = null) {
        if (!hasValidProfile()) {
            // Direct value assignment, so this call must be made on the main thread; no network
            // request is made.
            userEntityLiveData.value = emptyUserEntity
            LogUtils.w("\u7528\u6237\u4fe1\u606f\u66f4\u65b0\u5931\u8d25\uff0c\u53ef\u80fd\u662f\u6e38\u5ba2\u6a21\u5f0f")
            return
        }
        (scope ?: lifecycleOwner?.lifecycleScope ?: MainScope()).launchCatch(Dispatchers.Main.immediate, onError = {
            LogUtils.e("\u7528\u6237\u4fe1\u606f\u66f4\u65b0\u5931\u8d25", it)
        }) {
            // Runs in the given scope, else the owner's lifecycleScope, else a fresh MainScope;
            // any failure is only logged.
            updateUserInfoAsync()
        }
    }

    suspend fun updateUserInfoAsync() {
        // Publishes the cached entity first if the LiveData never had a value, so observers see
        // data before the network returns.
        if (userEntityLiveData.value == null) {
            notifyUserChanged(userEntityCache)
        }
        withContext(Dispatchers.IO) {
            // The profile call supplies only the user, so the token is carried over from the
            // cache.
            val newUserEntity = UserEntity(
                user = ApiRepository.getUserProfile(),
                token = userEntityCache.token
            )
            // IM info is replaced only when the new profile has it; a null keeps the previous
            // value.
            newUserEntity.user?.im?.let {
                IMManager.imInfo = it
            }
            notifyUserChanged(newUserEntity)
            userEntityCache = newUserEntity
        }
    }

    val placeholderToken: String
        get() = ""

    val placeholderSecret: String
        get() = ""

    /**
     * postValue delivers later on the main thread, while listeners run at once on the caller's
     * thread, which is IO when called from updateUserInfoAsync.
     */
    private fun notifyUserChanged(user: UserEntity?) {
        userEntityLiveData.postValue(user)

        userEntityListeners.forEach { it.onUserUpdated(user) }
    }


    /**
     * Persisted through mmkvNullableString, so the token survives restarts. login stores it,
     * while signOut and isExpired set it to "" rather than null, so readers must treat blank as
     * logged out.
     */
    private var token by mmkvNullableString()

    /**
     * Whether this account may chat with non-friends directly (after the daily request check)
     * instead of sending a friend request; stored per device, off unless set.
     */
    var advancedAddFriendPrivilege by mmkvBool(false)

    internal var userEntityCache by MmkvParcelableDelegate(UserEntity::class.java, emptyUserEntity)


    fun observeUser(lifecycleOwner: LifecycleOwner, block: UserEntity.(Boolean) -> Unit = {}) {
        userEntityLiveData.observe(lifecycleOwner) {
            // Null values become the empty entity, and hasValidProfile is evaluated at delivery
            // time, not when the value was posted.
            block(it ?: emptyUserEntity, hasValidProfile())
        }
    }

    /** 10 位秒级时间戳转为毫秒 */
    val Long.mills: Long
        get() = if (this.toString().length == 10) {
            // Exactly 10 digits are treated as seconds, e.g. 1234567890 becomes 1234567890000; any
            // other length is returned as is.
            this * 1000
        } else {
            this
        }

    /** 判断 Token 是否过期，过期时清空本地 token */
    fun FirebaseTokenResponse.Token.isExpired(): Boolean {
        // Besides answering, an expired token clears the stored token as a side effect.
        if (accessExpire.mills < System.currentTimeMillis()) {
            token = ""
            return true
        }
        return false
    }

    fun refreshToken() {
        MainScope().launchCatch {
        }
    }

    /**
     * The default lambda is evaluated only when the receiver is null.
     */
    fun <T> T?.valueOrDefault(default: () -> T): T {
        return this ?: default()
    }

    fun resetUserEntityCache(){
        // Only the cache is reset; the token and the LiveData keep their values.
        userEntityCache = emptyUserEntity
    }

}
