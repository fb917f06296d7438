package app.storage

/**
 * Immutable storage sizes of an application.
 *
 * @property appSize Size of the app itself in bytes.
 * @property cacheSize Size of the app-specific cache in bytes.
 * @property dataSize Size of the data in bytes.
 */
data class PackageStats(
        val appSize: Long = 0,
        val cacheSize: Long = 0,
        val dataSize: Long = 0
)
