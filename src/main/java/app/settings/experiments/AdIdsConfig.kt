/*
 * Reads the ad_id parameter of one ad experiment and reports whether the experiment is outside
 * variant A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class AdIdsConfig : VariantSetting(AdsExperimentNames.blockingProblematicCreatives) {

    /**
     * Default value is the empty string.
     */
    val adsIds: String by parameter(name = "ad_id", "")

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
