/*
 * Supplies the interstitial ad unit, its load timeout, and a flag that is true when the experiment
 * is outside variant A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class InterstitialAdConfig : VariantSetting(AdsExperimentNames.interstitialOnAction) {

    val adUnit by parameter(name = "ad_unit", "")
    /**
     * The default value is 10000.
     */
    val loadAdTimeout by parameter(name = "interstitial_timeout", 10000L)

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
