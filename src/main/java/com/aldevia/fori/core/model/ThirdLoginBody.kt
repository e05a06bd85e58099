package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST auth/thirdLogin: the WeChat auth code and the IM client id.
 */
@Keep
data class ThirdLoginBody(
    val code: String,
    val clientId: String
)
