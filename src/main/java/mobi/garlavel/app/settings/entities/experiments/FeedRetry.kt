/*
 * Two-variant experiment in which only variant B asks for the feed to be refreshed.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class FeedRetry : GarlaVelExperiment(
    name = "2022_02_01_feed_retry",
    variants = GarlaVelExperiment.A_B
) {

    fun getShouldRefreshFeed() = isVariantB
}
