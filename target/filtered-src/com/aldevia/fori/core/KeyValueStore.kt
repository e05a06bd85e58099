package com.aldevia.fori.core

interface KeyValueStore {
    /**
     * Store name is built from the build type, so debug and release builds keep separate data.
     */
    val id: String
        get() = "gpt.${BuildConfig.BUILD_TYPE.lowercase()}.app"
}
