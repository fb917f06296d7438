package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Switches tap in place of swipe on only for variant B.
 */
class TapInstedSwipe : GarlaVelExperiment("2021_01_13_tap_vs_swipe") {

    val isTapInsteadSwipeEnabled: Boolean
        get() = isVariantB
}
