/*
 * Shorter names for the Media3 offline Download and DownloadManager types.
 */
package player.cache

typealias CacheDownload = androidx.media3.exoplayer.offline.Download

typealias CacheDownloader = androidx.media3.exoplayer.offline.DownloadManager
