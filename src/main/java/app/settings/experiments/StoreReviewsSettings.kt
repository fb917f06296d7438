/*
 * Holds the store review experiment's first-run rate (default 3) and its delay in days (default
 * 180).
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class StoreReviewsSettings : VariantSetting("2021_01_15_store_reviews") {

    val firstRunRate by parameter("first_run_rate", 3L)
    val runDelayDays by parameter("run_delay_days", 180L)

    val isVariantB2: Boolean
        get() = isVariantB()
}
