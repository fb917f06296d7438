/*
 * Reports whether the interstitial-on-republish experiment is in any variant other than A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class InterstitialOnRepublishConfig : VariantSetting(AdsExperimentNames.interstitialOnRepublish) {

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
