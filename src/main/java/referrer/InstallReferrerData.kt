/*
 * Holds install referrer values; only referrerUrl can be read outside the class.
 */
package referrer

class InstallReferrerData(
    val referrerUrl: String,
    @Suppress("UNUSED") private val referrerClickTime: String,
    @Suppress("UNUSED") private val appInstallTime: String,
    @Suppress("UNUSED") private val instantExperienceLaunched: String
)
