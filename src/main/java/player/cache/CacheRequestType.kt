/*
 * Separates a direct fetch from a pre-fetch, which CacheDownloaderFactory maps to different
 * parallel-download limits.
 */
package player.cache

enum class CacheRequestType {
    FETCH,
    PRE_FETCH
}
