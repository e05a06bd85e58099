package com.aldevia.fori.core

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ParcelableMmkvProperty<V : Parcelable>(private val clazz: Class<V>) : ReadWriteProperty<KeyValueStore, V?> {

    /**
     * Decodes with the given class; a missing key gives null.
     */
    override fun getValue(thisRef: KeyValueStore, property: KProperty<*>): V? =
        MMKV.mmkvWithID(thisRef.id).decodeParcelable(property.name, clazz)

    /**
     * Writes the value under the property name in the store named by thisRef.id.
     */
    override fun setValue(thisRef: KeyValueStore, property: KProperty<*>, value: V?) {
        MMKV.mmkvWithID(thisRef.id).encode(property.name, value)
    }
}
