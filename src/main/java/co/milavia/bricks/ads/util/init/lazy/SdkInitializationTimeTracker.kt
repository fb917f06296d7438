/*
 * Declares a callback that receives an SDK name paired with its initialization time.
 */
package co.`milavia`.bricks.ads.util.init.lazy

interface SdkInitializationTimeTracker {
    fun trackSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime)
}
