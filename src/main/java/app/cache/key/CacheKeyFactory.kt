/*
 * Defines how a value of type T is turned into a cache key string.
 */
package app.cache.key

import request.AdLog

interface CacheKeyFactory<T> {
    fun getCacheKey(data: T, options: AdLog): String?
}
