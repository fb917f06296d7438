/*
 * Two-variant experiment for the vertical feed; isVerticalFeedEnabled is true only in variant B
 * and false in A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class VerticalFeed : GarlaVelExperiment(
    EXP_NAME,
    variants = A_B
) {

    val isVerticalFeedEnabled: Boolean
        get() = isVariantB

    companion object {
        private const val EXP_NAME = "2021_03_30_android_vertical_feed"
    }
}
