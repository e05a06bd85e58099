package com.aldevia.fori.core

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 自定义属性值修改类，可持久化Parcelable类型
 */
class MmkvParcelableDelegate<V : Parcelable>(
    private val valueClass: Class<V>,
    private val defaultValue: V
) : ReadWriteProperty<KeyValueStore, V> {
    /**
     * Reads from the MMKV instance named by the owner's id, keyed by the property name; a missing
     * or undecodable entry yields the default.
     */
    override fun getValue(thisRef: KeyValueStore, property: KProperty<*>): V {
        val id = thisRef.id
        val kv = MMKV.mmkvWithID(id)
        val value = kv.decodeParcelable(property.name, valueClass)
        return value ?: defaultValue
    }

    /**
     * Writes under the property name, so renaming the property orphans stored data.
     */
    override fun setValue(thisRef: KeyValueStore, property: KProperty<*>, value: V) {
        val kv = MMKV.mmkvWithID(thisRef.id)
        kv.encode(property.name, value)
    }

}
