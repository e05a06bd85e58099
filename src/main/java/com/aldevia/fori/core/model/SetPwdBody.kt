package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of PUT user/pwd/new.
 */
@Keep
data class SetPwdBody(
    val password: String
)
