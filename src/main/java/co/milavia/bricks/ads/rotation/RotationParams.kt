/*
 * Holds the banner rotation settings: the rotation mode, timings in milliseconds, and limits on
 * controllers, concurrent loads and load tries. The retry rate defaults to zero.
 */
package co.`milavia`.bricks.ads.rotation

data class RotationParams(
    val rotationType: RotationType,
    val refreshIntervalInMillis: Long,
    val rotationRateInMillis: Long,
    val maxControllersCount: Int,
    val maxConcurrentlyLoads: Int,
    val maxLoadTriesCount: Int,
    val isUnderDebug: Boolean,
    val retryRateMillis: Long = 0
)
