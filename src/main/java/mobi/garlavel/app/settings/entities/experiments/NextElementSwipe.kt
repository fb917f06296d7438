/*
 * Maps this three-variant experiment to a swipe tutorial mode and exposes a tutorial session
 * count. Variant B gives ONCE, variant C gives EVERY_COLD_START, and any other variant, A
 * included, falls to DISABLED.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.gallery.tutorials.swipe.data.NextElementSwipeType

class NextElementSwipe :
    GarlaVelExperiment("2020_12_10_next_element_swipe", variants = A_B_C) {

    /**
     * Read under the key "tutorial_session_count", with 3L passed as the default.
     */
    val nextElementSwipeTutorialInSessionCount by parameter(PARAMETER_TUTORIAL_SESSION_COUNT, DEFAULT_TUTORIAL_SESSION_COUNT)

    val nextElementSwipeType: NextElementSwipeType
        get() = when {
            isVariantB -> NextElementSwipeType.ONCE
            isVariantC -> NextElementSwipeType.EVERY_COLD_START
            else -> NextElementSwipeType.DISABLED
        }

    companion object {
        private const val PARAMETER_TUTORIAL_SESSION_COUNT = "tutorial_session_count"

        private const val DEFAULT_TUTORIAL_SESSION_COUNT = 3L
    }
}
