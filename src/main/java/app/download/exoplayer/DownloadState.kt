/*
 * Gives each CacheDownload state constant a readable name for the fetcher's status logs. Any other
 * value yields UNKNOWN.
 */
package app.download.exoplayer

import player.cache.CacheDownload

fun CacheDownload.toStateName(): String {
    return when(state) {
        CacheDownload.STATE_QUEUED -> "STATE_QUEUED"
        CacheDownload.STATE_STOPPED -> "STATE_STOPPED"
        CacheDownload.STATE_DOWNLOADING -> "STATE_DOWNLOADING"
        CacheDownload.STATE_COMPLETED -> "STATE_COMPLETED"
        CacheDownload.STATE_FAILED -> "STATE_FAILED"
        CacheDownload.STATE_REMOVING -> "STATE_REMOVING"
        CacheDownload.STATE_RESTARTING -> "STATE_RESTARTING"
        else -> "UNKNOWN"
    }
}
