/*
 * Reads an ad unit and a load timeout for the interstitial action experiment and enables it in
 * every variant but A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InterstitialActionExperiment : GarlaVelExperiment(
        name = AdsExperimentNames.INTERSTITIAL_ACTION
) {
    val adUnit: String by parameter(AD_UNIT, "")
    /**
     * The default is DEFAULT_LOAD_TIMEOUT, 10_000L; its unit is not stated here.
     */
    val loadAdTimeout: Long by parameter(KEY_LOAD_TIMEOUT, DEFAULT_LOAD_TIMEOUT)

    val isExperimentEnabled: Boolean
        get() = !isVariantA

    private companion object {
        private const val AD_UNIT = "ad_unit"
        private const val KEY_LOAD_TIMEOUT = "interstitial_timeout"
        private const val DEFAULT_LOAD_TIMEOUT = 10_000L
    }
}
