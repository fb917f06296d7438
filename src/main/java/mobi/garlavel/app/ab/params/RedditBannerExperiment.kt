/*
 * Three-variant experiment that counts as enabled in variants B and C; intervalFromInstallation
 * reads the "days" parameter, or 0 when it is unset.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class RedditBannerExperiment :
    GarlaVelExperiment("2021_04_07_ticker_reddit_banner_vs_ttc", variants = GarlaVelExperiment.A_B_C) {

    open val intervalFromInstallation by parameter(REDDIT_BANNER_DAYS, 0L)

    fun isExperimentEnabled() = isVariantB || isVariantC

    companion object {
        const val REDDIT_BANNER_DAYS = "days"
    }
}
