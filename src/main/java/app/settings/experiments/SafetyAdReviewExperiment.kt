/*
 * Reports the experiment as enabled for every variant other than A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class SafetyAdReviewExperiment : VariantSetting(
    name = "2024_02_15_safety_ad_review_android"
) {
    val isExpEnabled get() = !isVariantA()
}
