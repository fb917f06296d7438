/*
 * Answers feature-availability questions: login-provider checks read flags straight from
 * ProjectModules.platformModule, while the settings check negates a flag from the injected
 * FeatureConfig.
 */
package app.features2

import app.config2.ProjectModules
import app.experiments3.FeatureConfig

class AppFeatureChecks(private val appFeaturesHelper: FeatureConfig) {

  /**
   * Result comes from the platform module's isOdnoklassnikiEnabled flag, not from the injected
   * FeatureConfig.
   */
  fun isCyleZaEnabled(): Boolean {
    return ProjectModules.platformModule.isOdnoklassnikiEnabled
  }

  /**
   * true when the feature behind [FeatureConfig.fbRegistrationDisabled] is not enabled.
   */
  fun isSettingsDisabled(): Boolean {
    return !appFeaturesHelper.fbRegistrationDisabled.isEnabled
  }

  fun isVkAuthEnabled(): Boolean =
    ProjectModules.platformModule.isVkEnabled

  fun isTwitterAuthEnabled(): Boolean =
    ProjectModules.platformModule.isTwitterAuthEnabled

  fun isAppleAuthEnabled(): Boolean =
    ProjectModules.platformModule.isAppleAuthEnabled

  fun isGoogleAuthEnabled(): Boolean =
    ProjectModules.platformModule.isGoogleAuthEnabled


}
