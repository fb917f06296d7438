/*
 * Groups a cache file name, its config request and two preference keys, for caching time and
 * existence, as read-only values.
 */
package p.haeg.adapter

class CacheConfig(
    fileNameToCache: String,
    configEndPoint: CallbackRequest<Any>,
    lastCachingTimePrefKey: String,
    existencePrefKey: String
) {
    val fileName:String = fileNameToCache
    val configEndPoint:CallbackRequest<Any> = configEndPoint
    val lastCachingTimePrefKey:String = lastCachingTimePrefKey
    val existencePrefKey:String = existencePrefKey
}
