package p.haeg.adapter

/**
 * Groups the cache file name, the endpoint that fetches the config, and the preference keys for
 * last caching time and existence.
 */
internal class CacheConfig(
    fileNameToCache: String,
    configEndPoint: CallbackRequest<Any>,
    lastCachingTimePrefKey: String,
    existencePrefKey: String
) {
    private val fileName:String = fileNameToCache
    private val configEndPoint:CallbackRequest<Any> = configEndPoint
    private val lastCachingTimePrefKey:String = lastCachingTimePrefKey
    private val existencePrefKey:String = existencePrefKey

    fun getConfigEndPoint(): CallbackRequest<Any> = configEndPoint
    fun getExistencePrefKey(): String = existencePrefKey
    fun getFileName(): String = fileName
    fun getLastCachingTimePrefKey(): String = lastCachingTimePrefKey
}
