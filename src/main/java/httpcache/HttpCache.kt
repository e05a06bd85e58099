/*
 * A plain settings object plus open hooks a subclass overrides: convertData to stand in for the
 * stored JSON, isValid to accept data, isEmpty to skip storing. needCache defaults from cacheKey,
 * so giving a key turns caching on unless needCache is passed as false.
 */
package httpcache

/**
 * How CacheManager caches one request. The data of a successful answer is stored under cacheKey;
 * a stored value is used while it is younger than expiredTime ms (a negative time never expires,
 * 0 always fetches). manual delivers the cached data and still fetches; force skips reading the
 * cache. A non-empty retryKey counts the successful fetches and passes the count to the request.
 */
open class HttpCache<T>(
    val cacheKey: String = "",
    val needCache: Boolean = cacheKey.isNotEmpty(),
    val expiredTime: Long = 0L,
    val manual: Boolean = false,
    val force: Boolean = false,
    val retryKey: String = "",
) {
    /**
     * A value that stands for the stored JSON: (true, value) when there is one, (false, null)
     * when the stored JSON is read.
     */
    open val convertData: Pair<Boolean, T?>
        get() = false to null

    /** Whether a successful answer's data is usable; null data is not. */
    open fun isValid(data: T?): Boolean = data != null

    /** Empty data is delivered but not stored. */
    open fun isEmpty(data: T?): Boolean = when (data) {
        // Size is checked only for collections, maps and char sequences; any other non-null value,
        // even an empty array, counts as non-empty.
        null -> true
        is Collection<*> -> data.isEmpty()
        is Map<*, *> -> data.isEmpty()
        is CharSequence -> data.isEmpty()
        else -> false
    }
}
