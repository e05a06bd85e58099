/*
 * Serializes any value, including null, to JSON with the shared Gson, optionally pretty-printed.
 */
package com.aldevia.fori.common.ktx

import com.blankj.utilcode.util.GsonUtils

fun Any?.toJson2(pretty: Boolean = false): String {

    return if (pretty) {
        GsonUtils.getGson().newBuilder().setPrettyPrinting().create().toJson(this)
    } else {
        GsonUtils.toJson(this)
    }

}
