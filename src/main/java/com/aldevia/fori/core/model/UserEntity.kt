package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The session the backend returns on login, registration and first profile: the token, the user, and
 * the flags that decide where the login flow goes next. loggedOut marks the empty entity kept after
 * sign-out.
 */
@Keep
@Parcelize
data class UserEntity(
    val user: UserInfo? = null,
    val token: String? = null,
    val new_register: Boolean = false,
    val phone_unbind: Boolean = false,
    val pwd_configured: Boolean = false,
    val loggedOut: Boolean = false
) : Parcelable
