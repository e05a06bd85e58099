/*
 * Builds MMKV-backed property delegates, each from two lambdas with MMKV as receiver: a reader
 * given the key and the default, and a writer given the key and the new value. The Boolean, Int,
 * Long and String readers return null for a missing key, and the delegate then falls back to its
 * default. Their writers delete the key when given null, so clearing a property removes it rather
 * than storing a value. mmkvKeyed and mmkvDelegate pass the default straight to MMKV, and their
 * writers have no null branch.
 */
package com.aldevia.fori.core

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/*
 * Factories for the MMKV property delegates of a KeyValueStore: `var x by mmkvBool(false)` stores x
 * under its property name in the store's MMKV instance. A key never written reads as the default.
 */

private fun MMKV.removeKey(key: String): Boolean {
    // Returns true so it can be a branch of the same if/else expression as encode, which returns a
    // Boolean.
    removeValueForKey(key)
    return true
}

/**
 * containsKey is checked first because decodeBool alone returns false for an absent key, and that
 * would look the same as a stored false; mmkvInt and mmkvLong follow the same pattern.
 */
fun mmkvBool(default: Boolean): DefaultMmkvProperty<Boolean> = DefaultMmkvProperty(
    { key, _ -> if (containsKey(key)) decodeBool(key) else null },
    { key, value -> if (value == null) removeKey(key) else encode(key, value) },
    default
)

fun mmkvInt(default: Int): DefaultMmkvProperty<Int> = DefaultMmkvProperty(
    { key, _ -> if (containsKey(key)) decodeInt(key) else null },
    { key, value -> if (value == null) removeKey(key) else encode(key, value) },
    default
)

fun mmkvLong(default: Long): DefaultMmkvProperty<Long> = DefaultMmkvProperty(
    { key, _ -> if (containsKey(key)) decodeLong(key) else null },
    { key, value -> if (value == null) removeKey(key) else encode(key, value) },
    default
)

/**
 * No containsKey check: decodeString with no default already yields null for an absent key.
 */
fun mmkvString(default: String): DefaultMmkvProperty<String> = DefaultMmkvProperty(
    { key, _ -> decodeString(key) },
    { key, value -> if (value == null) removeKey(key) else encode(key, value) },
    default
)

/** A String that reads as null until one is written; writing null removes it. */
fun mmkvNullableString(): NullableMmkvProperty<String> = NullableMmkvProperty(
    { key, default -> decodeString(key, default) },
    { key, value -> if (value == null) removeKey(key) else encode(key, value) }
)

/** A Boolean stored under [key] instead of the property name. */
fun mmkvKeyed(default: Boolean, key: String): MmkvKeyedDelegate<Boolean> = MmkvKeyedDelegate(
    { k, d -> decodeBool(k, d) },
    { k, value -> encode(k, value) },
    default,
    key
)

/**
 * Unlike mmkvInt, an absent key is resolved inside MMKV by decodeInt's default, and the writer has
 * no removal branch.
 */
fun mmkvDelegate(default: Int): MmkvCustomDelegate<Int> = MmkvCustomDelegate(
    { key, d -> decodeInt(key, d) },
    { key, value -> encode(key, value) },
    default
)

/** A Parcelable of type [V] that reads as null until one is written. */
inline fun <reified V : Parcelable> parcelableMmkvProperty(): ParcelableMmkvProperty<V> =
    ParcelableMmkvProperty(V::class.java)
