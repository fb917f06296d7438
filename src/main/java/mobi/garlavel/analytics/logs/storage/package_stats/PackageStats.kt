/*
 * Byte counts for the app's storage; each one defaults to zero.
 */
package mobi.garlavel.analytics.logs.storage.package_stats

data class PackageStats(
        val appSize: Long = 0,
        val cacheSize: Long = 0,
        val dataSize: Long = 0
)
