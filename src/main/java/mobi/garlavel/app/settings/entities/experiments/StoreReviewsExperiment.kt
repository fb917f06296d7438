/*
 * Exposes a store-review experiment as an on/off flag plus two numeric settings, each resolved
 * through parameter by a string key with a Long default.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StoreReviewsExperiment : GarlaVelExperiment(
    EXP_NAME,
) {
    val firstRunRate by parameter(FIRST_RUN_RATE, DEFAULT_FIRST_RUN_RATE)
    val runDelayDays by parameter(RUN_DELAY_DAYS, DEFAULT_RUN_DELAY_DAYS)

    /**
     * Only variant B turns store reviews on; every other variant leaves them off.
     */
    val isStoreReviewsEnabled: Boolean
        get() = isVariantB

    companion object {
        private const val EXP_NAME = "2021_01_15_store_reviews"

        private const val RUN_DELAY_DAYS = "run_delay_days"
        private const val DEFAULT_RUN_DELAY_DAYS = 180L
        private const val FIRST_RUN_RATE = "first_run_rate"
        private const val DEFAULT_FIRST_RUN_RATE = 3L
    }
}
