/*
 * Safe mode is active when the criterion feature is enabled or the hideCollective flag is on. The
 * property is open for subclasses to override.
 */
package app.safemode

import app.experiments3.FeatureConfig
import app.features.AppFeatureChecker

open class SafeModeChecker(
    private val appFeaturesHelper: FeatureConfig,
    private val safeModeCriterion: AppFeatureChecker
) {
    open val isSafeModeActive: Boolean
        get() =
            safeModeCriterion.isFeatureEnabled()
                    || appFeaturesHelper.hideCollective.isEnabled
}
