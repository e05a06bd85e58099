/*
 * Wraps one MMKV instance whose id is KeyValueStore's id plus ".cache", holding cached answers as
 * strings.
 */
package store

import com.aldevia.fori.core.KeyValueStore
import com.tencent.mmkv.MMKV

/**
 * The store of cached answers (JSON strings by cache key).
 */
object CacheStore : KeyValueStore {
    override val id: String
        get() = super.id + ".cache"

    /**
     * Looked up on every access rather than kept; multi-process mode lets other processes share
     * the same store.
     */
    private val mmkv: MMKV
        get() = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)

    /** The stored JSON, or "" when there is none. */
    fun get(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clear() {
        mmkv.clearAll()
    }
}
