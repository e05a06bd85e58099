package com.aldevia.fori.core

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like the custom delegate, but an explicit key overrides the property name, letting several
 * properties or renamed ones share stored entries.
 */
class MmkvKeyedDelegate<V>(
    private val decodeFn: MMKV.(key: String, default: V) -> V,
    private val encodeFn: MMKV.(key: String, value: V) -> Boolean,
    private val defaultValue: V,
    private val key: String? = null
) : ReadWriteProperty<KeyValueStore, V> {
    /**
     * A null key falls back to the property name.
     */
    private fun resolveKey(property: KProperty<*>) = key ?: property.name
    override fun getValue(thisRef: KeyValueStore, property: KProperty<*>): V {
        val id = resolveKey(property)
        // The owner's id selects the MMKV instance; the resolved key only names the entry inside
        // it.
        val kv = MMKV.mmkvWithID(thisRef.id)
        return decodeFn(kv, id, defaultValue)
    }

    override fun setValue(thisRef: KeyValueStore, property: KProperty<*>, value: V) {
        val id = resolveKey(property)
        val kv = MMKV.mmkvWithID(thisRef.id)
        encodeFn(kv, id, value)
    }

}
