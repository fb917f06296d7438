/*
 * Answers five toggle queries from the fbPermissionUsage params of the injected feature config.
 * Each query needs the shared isEnabled flag plus one flag of its own: age range, gender, likes,
 * hometown or location. The params are read again on every call, so config changes show up without
 * rebuilding the checker.
 */
package facebook.permissions

import app.experiments3.FeatureConfig
import mobi.garlavel.app.features.params.FacebookPermissionUsageParams
import toggles.FeatureToggles

/**
 * Toggles checker for Facebook permissions usage.
 */
class FacebookPermissionUsageChecker(
    private val appFeaturesHelper: FeatureConfig
) : FeatureToggles {

    override fun isEnabled(): Boolean {
        val params: FacebookPermissionUsageParams = appFeaturesHelper.fbPermissionUsage
        // When isEnabled is false, every query returns false whatever its own flag says.
        return params.isEnabled && params.isUserAgeRangeEnabled
    }

    override fun isAvailable(): Boolean {
        val params: FacebookPermissionUsageParams = appFeaturesHelper.fbPermissionUsage
        return params.isEnabled && params.isUserGenderEnabled
    }

    override fun isSupported(): Boolean {
        val params: FacebookPermissionUsageParams = appFeaturesHelper.fbPermissionUsage
        return params.isEnabled && params.isUserLikesEnabled
    }

    override fun isActive(): Boolean {
        val params: FacebookPermissionUsageParams = appFeaturesHelper.fbPermissionUsage
        return params.isEnabled && params.isUserHometownEnabled
    }

    override fun isVisible(): Boolean {
        val params: FacebookPermissionUsageParams = appFeaturesHelper.fbPermissionUsage
        return params.isEnabled && params.isUserLocationEnabled
    }
}
