/*
 * A key-value string cache contract: read, write, remove one key, or clear everything.
 */
package cache

interface CacheApi {

    /**
     * 获取缓存
     */
    fun getString(key: String): String

    /**
     * 清空所有缓存
     */
    fun clear()

    /**
     * 删除缓存
     */
    fun remove(key: String)

    /**
     * 添加缓存
     */
    fun putString(key: String, value: String)

}
