package com.aldevia.fori.core

interface MmkvStore : KeyValueStore {
    /**
     * Every implementer shares this single MMKV instance unless it overrides id.
     */
    override val id: String
        get() = "AuthMap_release"
}
