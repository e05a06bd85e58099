/*
 * Reads typed Parcelable and Serializable values from Intents and Bundles. On API 33 and later it
 * calls the getter that takes a class, and on older versions it calls the untyped getter.
 */
package com.aldevia.fori.common.ktx

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 获取 Intent 中的 parcelableExtra
 */
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? {
    // The reified T supplies the class object, so callers pass only the key.
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra(key)
    }
}

/**
 * 获取 Bundle 中的 Parcelable
 */
inline fun <reified T : Parcelable> Bundle.bundleParcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        // Below API 33 the untyped getter's result is inferred as T from the return type.
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

/**
 * 获取 Bundle 中的 Parcelable
 */
inline fun <reified T : Parcelable> Bundle.bundleParcelableOrDefault(key: String, default: T): T {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java) ?: default
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) ?: default
    }
}

/**
 * 获取 Bundle 中的 Serializable
 */
inline fun <reified T : Serializable> Bundle.bundleSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        // The reified cast throws ClassCastException if the stored value is not a T. A missing key
        // gives null.
        @Suppress("DEPRECATION")
        getSerializable(key) as T?
    }
}

/**
 * 获取 Bundle 中的 Serializable
 */
inline fun <reified T : Serializable> Bundle.bundleSerializableOrDefault(key: String, default: T): T {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java) ?: default
    } else {
        // This parses as (value as T?) ?: default, so a missing key returns default.
        @Suppress("DEPRECATION")
        getSerializable(key) as T? ?: default
    }
}
