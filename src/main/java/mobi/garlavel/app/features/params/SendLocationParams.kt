/*
 * Remote setting, enabled by default, for the location send interval in seconds, which defaults to
 * ten minutes, or 600 seconds.
 */
package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.entities.FeatureSetting

class SendLocationParams : FeatureSetting(name = "android_location_send", isEnabledByDefault = true) {
    val sendLocationTimeIntervalInSeconds by parameter("location_send_time_interval_seconds", TimeUnit.MINUTES.toSeconds(10))
}
