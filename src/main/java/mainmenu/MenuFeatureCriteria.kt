/*
 * Reads explore settings from the feature config. isFeaturesAvailable mirrors searchEnabled, and
 * isFeatureEnabled returns false whenever the checker reports enabled, otherwise
 * explore.isEnabled.
 */
package mainmenu

import app.features.AppFeatureChecker
import app.experiments3.FeatureConfig

class MenuFeatureCriteria(
    private val appFeaturesHelper: FeatureConfig,
    private val safeModeCriterion: AppFeatureChecker
) {
    fun isFeaturesAvailable(): Boolean = appFeaturesHelper.explore.searchEnabled

    fun isFeatureEnabled(): Boolean = if (safeModeCriterion.isFeatureEnabled()) {
        false
    } else {
        appFeaturesHelper.explore.isEnabled
    }
}
