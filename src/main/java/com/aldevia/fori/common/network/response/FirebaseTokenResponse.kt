package com.aldevia.fori.common.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of a token request; Token is the token with its expiry times (accessExpire in seconds or
 * milliseconds since the epoch).
 */
@Keep
class FirebaseTokenResponse {

    @Keep
    data class Token(
        @SerializedName("accessExpire") val accessExpire: Long,
        @SerializedName("accessToken") val accessToken: String?,
        @SerializedName("refreshExpire") val refreshExpire: Long,
    )
}
