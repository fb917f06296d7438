/*
 * Declares the setting "background_unread_delay_job_android" with a single delay parameter.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class BackgroundUnreadDelayJobParams : FeatureSetting("background_unread_delay_job_android") {
    /**
     * The default is a Long of 10, so the value is a whole number.
     */
    val delayTimeInMin by parameter("delay_time_m", 10L)
}
