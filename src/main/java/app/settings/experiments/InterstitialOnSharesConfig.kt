/*
 * Reports whether the interstitial-on-shares experiment is in any variant other than A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class InterstitialOnSharesConfig : VariantSetting(AdsExperimentNames.interstitialOnShares) {

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
