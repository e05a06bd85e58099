/*
 * A Gson-read list reply with a code, an optional msg and optional data that wraps a list.
 */
package com.aldevia.fori.common.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * List列表
 */
@Keep
open class BaseListResponse<Data>(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: Item<Data>? = null,
    @SerializedName("msg") val msg: String? = null,
) : Serializable {

    /**
     * The object under data; list stays null when the reply leaves it out.
     */
    @Keep
    data class Item<Data>(
        @SerializedName("list") var list: List<Data>? = null,
    ) : Serializable
}
