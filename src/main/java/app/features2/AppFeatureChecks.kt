package app.features2

import app.config2.ProjectModules
import app.experiments3.FeatureConfig

/**
 * Only isSettingsDisabled reads the injected FeatureConfig; every other check goes to
 * ProjectModules.platformModule.
 */
class AppFeatureChecks(private val appFeaturesHelper: FeatureConfig) {

  fun isPrimaryFeatureOn(): Boolean {
    return ProjectModules.platformModule.isPrimaryFeatureEnabled()
  }

  /**
   * true when the feature behind [FeatureConfig.fbRegistrationDisabled2] is not enabled.
   */
  fun isSettingsDisabled(): Boolean {
    return !appFeaturesHelper.fbRegistrationDisabled2.isEnabled()
  }

  fun isSecondaryFeatureOn(): Boolean =
    ProjectModules.platformModule.isSecondaryFeatureEnabled()

  fun isThirdFeatureOn(): Boolean =
    ProjectModules.platformModule.isThirdFeatureEnabled()

  fun isFourthFeatureOn(): Boolean =
    ProjectModules.platformModule.isFourthFeatureEnabled()

  fun isFifthFeatureOn(): Boolean =
    ProjectModules.platformModule.isFifthFeatureEnabled()


}
