/*
 * Defines the android_trim_threads values. The period defaults to 30 seconds, and the core-thread
 * timeout is allowed with a 5-second default. Max-size trimming is off by default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TrimThreadsParams :
    GarlaVelTypedAppSetting("android_trim_threads") {

    val periodSec: Long by parameter("period_sec", 30)

    val timeoutAllowed: Boolean by parameter("allow_threads_core_timeout", true)

    val timeoutSec: Long by parameter("threads_timeout_sec", 5)

    val maxSizeAllowed: Boolean by parameter("allow_threads_max_size", false)
}
