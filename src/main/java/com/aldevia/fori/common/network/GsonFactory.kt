package com.aldevia.fori.common.network

import com.google.gson.Gson

/**
 * One shared Gson for the network layer.
 */
object GsonFactory {
    private val shared by lazy { Gson() }

    fun getGson(): Gson = shared
}
