/*
 * Reports whether the interstitials-on-app-left experiment is in any variant other than A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class InterstitialsOnAppLeftConfig : VariantSetting(AdsExperimentNames.interstitialsOnAppLeft) {

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
