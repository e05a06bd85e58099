package com.aldevia.fori.core

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DefaultMmkvProperty<V : Any?>(
    private val decoder: MMKV.(name: String, default: V?) -> V?,
    private val encoder: MMKV.(name: String, value: V?) -> Boolean,
    private val defaultValue: V
) : ReadWriteProperty<KeyValueStore, V> {
    /**
     * The default is never written, so the key stays absent until a value is set.
     */
    override fun getValue(thisRef: KeyValueStore, property: KProperty<*>): V {
        val mmkv = MMKV.mmkvWithID(thisRef.id)
        // Falls back to defaultValue whenever the decoder returns null, including for a missing
        // key.
        return mmkv.decoder(property.name, null) ?: defaultValue
    }

    override fun setValue(thisRef: KeyValueStore, property: KProperty<*>, value: V) {
        val mmkv = MMKV.mmkvWithID(thisRef.id)
        // Assigning a value equal to the default still writes it to storage.
        mmkv.encoder(property.name, value)
    }
}
