/*
 * Supplies the interstitial progress bar time, defaulting to 8000 as a Long, with the feature
 * active whenever the variant is not A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class InterstitialProgressBarExperiment : VariantSetting(AdsExperimentNames.interstitialProgressBar) {

    val interstitialProgressBarTime by parameter("interstitial_progress_bar_time", 8000L)

    fun isNotVariantA() = !isVariantA()

    companion object
}
