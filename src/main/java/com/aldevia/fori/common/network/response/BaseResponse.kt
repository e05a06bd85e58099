package com.aldevia.fori.common.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The envelope of every backend answer: code 0 is success, any other code an error described by
 * msg; data holds the payload.
 */
@Keep
open class BaseResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: T,
    @SerializedName("msg") val msg: String,
) : Serializable
