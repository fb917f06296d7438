/*
 * Reports whether the platform module in ProjectModules is currently enabled.
 */
package profile.experience

import app.config2.ProjectModules

class FeatureFlagChecker {

    fun isFeatureEnabled(): Boolean =
        ProjectModules.platformModule.isEnabled
}
