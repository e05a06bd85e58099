package com.aldevia.fori.core

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NullableMmkvProperty<V : Any?>(
    private val decoder: MMKV.(name: String, default: V?) -> V?,
    private val encoder: MMKV.(name: String, value: V?) -> Boolean
) : ReadWriteProperty<KeyValueStore, V?> {

    override fun getValue(thisRef: KeyValueStore, property: KProperty<*>): V? {
        val mmkv = MMKV.mmkvWithID(thisRef.id)
        // Passes null as the default, so a missing key reads as whatever the decoder returns for
        // null.
        return mmkv.decoder(property.name, null)
    }

    override fun setValue(thisRef: KeyValueStore, property: KProperty<*>, value: V?) {
        val mmkv = MMKV.mmkvWithID(thisRef.id)
        // The Boolean from the encoder is ignored, so a failed write goes unnoticed.
        mmkv.encoder(property.name, value)
    }
}
