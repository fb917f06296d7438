/*
 * Holds banner refresh, rotation, retry-limit and debug-view settings as one immutable value.
 */
package banner

data class BannerViewParams(
    val refreshIntervalInMillis: Long,
    val rotationRateInMillis: Long,
    val maxLoadTriesCount: Int,
    val retryRateMillis: Long,
    val isDebugViewEnabled: Boolean
)
