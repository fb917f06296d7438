/*
 * Sets how often thread dumps are created, in seconds.
 */
package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class ThreadsAnalyticsParams : GarlaVelTypedAppSetting("android_threads_analytics", true) {
    open val threadsDumpCreationTimeIntervalInSeconds: Long by parameter(
            "threads_dump_creation_time_interval_seconds",
            TimeUnit.MINUTES.toSeconds(10L))
}
