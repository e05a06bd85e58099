/*
 * Callback that receives the updated user entity, which may be null.
 */
package com.aldevia.fori.common.auth

import com.aldevia.fori.core.model.UserEntity

interface UserUpdateListener {
    fun onUserUpdated(userEntity: UserEntity?)
}
