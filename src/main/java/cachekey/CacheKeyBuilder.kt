package cachekey

import com.aldevia.fori.common.auth.getUserSid

/**
 * Builds the cache key of the recommended-user list: one key per signed-in user, so a cached list
 * is never shown to another account.
 */
class CacheKeyBuilder(private val name: String = "recommend_users") {
    fun build(): String = "${name}_${getUserSid()}"
}
