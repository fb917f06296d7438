/*
 * Holds snapshot strings of banner ad states plus the last action time in seconds.
 */
package mobi.garlavel.analytics.logs.crash

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class BannerAdInfo(
    val lastLoaded: String?,
    val lastFailed: String?,
    val lastLoading: String?,
    val lastAction: String?,
    val lastShown: String?,
    val lastActionTimeSeconds: Long
)
