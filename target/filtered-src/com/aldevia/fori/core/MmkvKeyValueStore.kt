package com.aldevia.fori.core

import com.tencent.mmkv.MMKV

open class MmkvKeyValueStore : KeyValueStore {
    /**
     * Adds ".config", giving a separate MMKV instance from stores that use the base id.
     */
    override val id: String
        get() = super.id + ".config"

    /**
     * The stores are reopened by id on each call rather than cached in a field.
     */
    fun getInt(key: String, defaultValue: Int): Int? = MMKV.mmkvWithID(id).decodeInt(key, defaultValue)

    /**
     * The second parameter is the value written, despite its name.
     */
    fun putInt(key: String, defaultValue: Int): Boolean = MMKV.mmkvWithID(id).encode(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long? = MMKV.mmkvWithID(id).decodeLong(key, defaultValue)

    fun putLong(key: String, defaultValue: Long): Boolean = MMKV.mmkvWithID(id).encode(key, defaultValue)

    fun getString(key: String, defaultValue: String? = null): String? = MMKV.mmkvWithID(id).decodeString(key, defaultValue)

    fun setString(key: String, defaultValue: String? = null): Boolean = MMKV.mmkvWithID(id).encode(key, defaultValue)
}
