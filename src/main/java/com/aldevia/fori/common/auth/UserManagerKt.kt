@file:JvmName("UserManagerKt")

package com.aldevia.fori.common.auth

import com.aldevia.fori.common.R
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.CommentUser
import com.aldevia.fori.core.model.UserEntity
import com.aldevia.fori.core.model.UserInfo
import kotlinx.coroutines.CancellationException

/** 用户是否已注册 */
fun isAuthenticated(): Boolean {
    return UserManager.isFormalUser()
}

/** 用户是否已认证 */
fun isCertified(): Boolean {
    return UserManager.hasValidProfile()
}

/** 是否是SVIP*/
fun isSvip(): Boolean {

    return getCurrentUser().user?.vip?.let {
        getCurrentUser().user?.vip?.status.intOrZero() == 0 &&
                getCurrentUser().user?.vip?.type==2 &&
                getCurrentUser().user?.vip?.rank==2

    } ?: run {
        false
    }
}

/** 获取当前登录用户 */
fun getCurrentUser(): UserEntity {
    return UserManager.userEntityLiveData.value
        ?: UserManager.userEntityCache
}

/** 获取用户头像，默认返回默认头像资源 */
fun getAvatarOrDefault(): Any {
    val avatar = getCurrentUser().user?.avatar.orEmpty()
    return avatar.ifBlank { R.mipmap.ic_user_default }
}

/** 获取用户id */
fun getUserSid():Long{
  return  getCurrentUser().user?.sid.longOrZero()
}

fun getUserInfoOrEmpty(): UserInfo {
    return getCurrentUser().user ?: UserInfo()
}

/** vip是否有效*/
fun isVipActive(): Boolean {

    return getCurrentUser().user?.vip?.let {
        getCurrentUser().user?.vip?.status.intOrZero() == 0
    } ?: run {
        false
    }

}

/** 构造一个当前登录用户信息 */
fun buildCommentUser(): CommentUser {
    return CommentUser(
        avatar = getCurrentUser().user?.avatar.orEmpty(),
        gender = getCurrentUser().user?.gender.intOrZero(),
        nickname = getCurrentUser().user?.nickname.orEmpty(),
        province = getCurrentUser().user?.province.orEmpty(),
        realName = getCurrentUser().user?.realName == true,
        uid = getUserSid()
    )
}

/** 用户是否已通过实名认证 */
fun isVerified(): Boolean {
    return getCurrentUser().user?.realName == true
}

/**
 * Reloads the user from the server and reports whether the reloaded user is verified. When the
 * reload fails, the verification already known is reported.
 */
suspend fun awaitVerified(): Boolean {
    try {
        UserManager.updateUserInfoAsync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return isVerified()
    }
    // The reloaded user is in the cache at once; the LiveData gets it only after a post.
    return UserManager.userEntityCache.user?.realName == true
}
