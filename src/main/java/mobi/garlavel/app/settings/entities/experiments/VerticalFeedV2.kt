/*
 * Second vertical-feed experiment with its own name, separate from VerticalFeed; its flag is true
 * only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class VerticalFeedV2 : GarlaVelExperiment(
    EXP_NAME,
    variants = A_B
) {
    val isVerticalFeedV2Enabled: Boolean
        get() = isVariantB

    companion object {

        private const val EXP_NAME = "2021_03_30_android_vertical_feed_v2"
    }
}
