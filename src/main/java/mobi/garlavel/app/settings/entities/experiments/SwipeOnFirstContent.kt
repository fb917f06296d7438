package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Enables swiping on the first content only while the experiment is in variant B.
 */
class SwipeOnFirstContent : GarlaVelExperiment(name = "2021_02_19_swipe_on_first_content") {

    val isSwipeOnFirstContentEnabled: Boolean
        get() = isVariantB
}
