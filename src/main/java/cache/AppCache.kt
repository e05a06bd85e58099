/*
 * A two-level string cache, in memory and on disk under the app cache directory's app_cache
 * folder, built lazily on first access. Each write carries an expiry derived from expireMillis,
 * and reads of absent keys return an empty string.
 */
package cache

import app.cache.CacheConfig
import app.cache.CacheManager2
import app.cache.DiskCacheFactory
import com.aldevia.fori.common.ktx.appContext
import java.io.File

object AppCache : CacheApi {


    /**
     * Three hours in milliseconds, 10,800,000. putString divides by 1000 to pass 10,800 seconds,
     * and a change affects only later writes.
     */
    var expireMillis = 3 * 60 * 60 * 1000

    // 延迟获取cache
    private val cache: CacheManager2 by lazy {
        val diskCacheDir = File(appContext.cacheDir.absoluteFile, "app_cache")
        try {
            if (!diskCacheDir.exists()) {
                diskCacheDir.mkdirs()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        val cacheConfig = CacheConfig.builder(appContext)
            .memoryEnabled(true)
            .cache(DiskCacheFactory.create(diskCacheDir))
            .build()

        CacheManager2(cacheConfig)
    }

    override fun getString(key: String): String {
        return cache.getString(key) ?: ""
    }

    override fun clear() {
        cache.clear()
    }

    override fun remove(key: String) {
        cache.remove2(key)
    }

    override fun putString(key: String, value: String) {
        cache.putStringWithTime(key, value, expireMillis / 1000)
    }
}
