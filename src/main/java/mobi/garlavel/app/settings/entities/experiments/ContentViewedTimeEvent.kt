/*
 * Reports the content viewed time event as enabled only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class ContentViewedTimeEvent : GarlaVelExperiment(
    name = "2020_10_20_content_viewed_time"
) {

    fun isContentViewedTimeEventEnabled() = isVariantB
}
