/*
 * Answers a request from a stored cache when the entry is still fresh, and otherwise fetches it
 * remotely. cacheRequestSync wraps cacheRequestInternalSync, which decides from the saved
 * timestamp whether cached data may answer, then falls through to fetchRemoteSync. Cached bodies
 * are JSON strings in CacheStore, while timestamps and retry counts live in one MMKV store opened
 * in multi-process mode under cacheStoreId. The Boolean given to dataCallback is false for cached
 * data and true for freshly fetched data.
 */
package com.aldevia.fori.common.network.cache

import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.network.response.BaseResponse
import httpcache.HttpCache
import store.CacheStore
import com.aldevia.fori.core.KeyValueStore

object CacheManager {
    const val cacheStoreId = "aldevia.app"

    suspend inline fun <reified T> cacheRequestInternalSync(
        httpCache: HttpCache<T>,
        request: suspend (Int) -> BaseResponse<T>,
        dataCallback: (T?, Boolean) -> Unit,
        errorCallback: () -> Unit
    ) {
        val needCache = httpCache.needCache
        val cacheKey = httpCache.cacheKey
        val expiredTime = httpCache.expiredTime
        val manual = httpCache.manual
        val force = httpCache.force

        LogUtils.d("CacheManager needCache=$needCache cacheKey=$cacheKey expiredTime=$expiredTime")

        var cacheEnabled = false
        var cacheTime = 0L
        var validTime = 0L
        // A negative expiredTime means the cache never expires, and zero means it is never used. A
        // positive value needs a saved time younger than it: with 60000 ms expiry and a save 30000
        // ms ago, validTime 30000 < 60000 enables the cache. A saved time of 0 means nothing was
        // saved.
        if (needCache && !force) {
            cacheTime = getCacheTime(cacheKey)
            LogUtils.d("CacheManager cacheTime=$cacheTime ")
            validTime = System.currentTimeMillis() - cacheTime
            cacheEnabled =
                (expiredTime > 0L && cacheTime != 0L && validTime < expiredTime) || expiredTime < 0L
        }

        if (cacheEnabled) {
            // When isConvert is true, the data held by httpCache answers instead of the stored
            // JSON string.
            val (isConvert, data) = httpCache.convertData
            var hit = false
            if (!isConvert) {
                val cache = getCache(cacheKey)
                LogUtils.d("CacheManager cache=$cache ")
                if (cache.isNotEmpty()) {
                    LogUtils.d("CacheManager 数据未过期直接返回 cacheKey=$cacheKey manual=$manual ")
                    // The reified T lets TypeToken capture the full generic type, so Gson can
                    // rebuild nested generics.
                    val typeToken = object : TypeToken<T>() {}.type
                    dataCallback(UserManager.gson.fromJson(cache, typeToken), false)
                    hit = true
                }
            } else if (data != null) {
                dataCallback(data, false)
                hit = true
            }

            // With manual set, the remote fetch still runs after a cache hit, so dataCallback can
            // fire twice, first with false and then with true. A miss always fetches.
            if (!manual && hit) {
                return
            }
        }

        fetchRemoteSync(httpCache, request, dataCallback, errorCallback)
    }

    // Falls back to dropping the cache and fetching again if the cached path fails.
    suspend inline fun <reified T> cacheRequestSync(
        httpCache: HttpCache<T>,
        request: suspend (Int) -> BaseResponse<T>,
        dataCallback: (T?, Boolean) -> Unit = { _, _ -> },
        errorCallback: () -> Unit = {},
    ) {
        // An exception from reading or parsing the cache, or from dataCallback, leads to a fresh
        // fetch after the cached body is dropped.
        runCatching {
            cacheRequestInternalSync(httpCache, request, dataCallback, errorCallback)
        }.onFailure {
            refreshRemote(httpCache, request, dataCallback, errorCallback)
        }
    }

    fun clearCache() {
        CacheStore.clear()
    }

    fun removeCache(key: String) {
        CacheStore.remove(key)
    }

    suspend inline fun <T> fetchRemoteSync(
        httpCache: HttpCache<T>,
        request: suspend (retryCount: Int) -> BaseResponse<T>,
        dataCallback: (T?, Boolean) -> Unit,
        errorCallback: () -> Unit
    ) {
        val retryKey = httpCache.retryKey
        val needCache = httpCache.needCache
        val cacheKey = httpCache.cacheKey

        runCatching {
            val retryCount = getRetryCount(retryKey)
            val response = request(retryCount)
            // Success needs code 0 and data that isValid accepts. Anything else reaches
            // errorCallback once.
            if (response.code == 0) {
                if (httpCache.isValid(response.data)) {
                    LogUtils.d("CacheManager fetchRemoteSync Success: ${response.msg}")
                    dataCallback(response.data, true)
                    if (needCache) {
                        // Empty results are delivered but not stored, so an older cached body
                        // stays in place.
                        val empty = httpCache.isEmpty(response.data)
                        if (!empty) {
                            val cache = UserManager.gson.toJson(response.data)
                            LogUtils.d("CacheManager 缓存数据 cache=$cache")
                            saveCache(cacheKey, cache)
                        }
                    }

                    // The stored count is passed to the next request under the same key.
                    if (retryKey.isNotEmpty()) {
                        saveRetryCount(retryKey, retryCount + 1)
                    }

                    // The runCatching lambda is inlined, so this return leaves fetchRemoteSync and
                    // skips errorCallback.
                    return
                }
            }

            errorCallback()
            LogUtils.d("CacheManager fetchRemoteSync Error")
        }.onFailure { e ->
            errorCallback()
            LogUtils.d("CacheManager onFailure ${e.message} ")
        }
    }

    suspend inline fun <T> refreshRemote(
        httpCache: HttpCache<T>,
        request: suspend (Int) -> BaseResponse<T>,
        dataCallback: (T?, Boolean) -> Unit,
        errorCallback: () -> Unit
    ) {
        // Only the body is removed and the timestamp stays. A later freshness check can pass but
        // finds an empty body, so it fetches.
        removeCache(httpCache.cacheKey)
        fetchRemoteSync(httpCache, request, dataCallback, errorCallback)
    }

    fun getCache(key: String): String {
        return CacheStore.get(key)
    }

    fun getCacheTime(key: String): Long {
        return MMKV.mmkvWithID(cacheStoreId, MMKV.MULTI_PROCESS_MODE).decodeLong(key)
    }

    fun getRetryCount(key: String): Int {
        // An empty key yields 0 without opening MMKV.
        return if (key.isEmpty()) 0 else MMKV.mmkvWithID(
            cacheStoreId,
            MMKV.MULTI_PROCESS_MODE
        ).decodeInt(key)
    }

    fun getCacheStore(): KeyValueStore {
        return CacheStore
    }

    fun saveCacheTime(key: String) {
        MMKV.mmkvWithID(cacheStoreId, MMKV.MULTI_PROCESS_MODE)
            .encode(key, System.currentTimeMillis())
    }

    fun saveRetryCount(key: String, value: Int) {
        MMKV.mmkvWithID(cacheStoreId, MMKV.MULTI_PROCESS_MODE)
            .encode(key, value)
    }

    fun saveCache(key: String, value: String) {
        // The body is written before the timestamp, so the time marks the latest store.
        CacheStore.put(key, value)
        saveCacheTime(key)
    }
}
