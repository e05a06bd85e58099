package com.aldevia.fori.core

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates persistence to caller-supplied MMKV encode and decode functions; the storage key is
 * always the property name.
 */
class MmkvCustomDelegate<V>(
    private val decodeFn: MMKV.(key: String, default: V) -> V,
    private val encodeFn: MMKV.(key: String, value: V) -> Boolean,
    private val defaultValue: V
) : ReadWriteProperty<KeyValueStore, V> {
    override fun getValue(thisRef: KeyValueStore, property: KProperty<*>): V {
        val id = thisRef.id
        val kv = MMKV.mmkvWithID(id)
        // The default is passed to decodeFn, which decides when to return it.
        return decodeFn(kv, property.name, defaultValue)
    }

    override fun setValue(thisRef: KeyValueStore, property: KProperty<*>, value: V) {
        val kv = MMKV.mmkvWithID(thisRef.id)
        // The Boolean result of encodeFn is ignored, so a failed write goes unnoticed.
        encodeFn(kv, property.name, value)
    }

}
