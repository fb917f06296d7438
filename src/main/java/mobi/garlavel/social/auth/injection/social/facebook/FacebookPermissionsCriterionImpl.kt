/*
 * Answers which Facebook permissions may be requested, based on the app's feature flags. Every
 * check requires both the global fbPermissionUsage switch and that permission's own flag, and the
 * flags are read anew on each call.
 */
package mobi.garlavel.social.auth.injection.social.facebook

import co.`milavia`.auth.permissions.FacebookPermissionsCriterion

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Determine criterion for every permission
 */
class FacebookPermissionsCriterionImpl @Inject constructor(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) : FacebookPermissionsCriterion {

    /**
     * Example: with isEnabled false the result is false, even when isUserAgeRangeEnabled is true;
     * both must be true to yield true.
     */
    override fun isUserAgeRangePermissionEnabled(): Boolean = appFeaturesHelper.fbPermissionUsage.run {
        isEnabled && isUserAgeRangeEnabled
    }

    override fun isUserGenderPermissionEnabled(): Boolean = appFeaturesHelper.fbPermissionUsage.run {
        isEnabled && isUserGenderEnabled
    }

    override fun isUserHometownPermissionEnabled(): Boolean = appFeaturesHelper.fbPermissionUsage.run {
        isEnabled && isUserHometownEnabled
    }

    override fun isUserLikesPermissionEnabled(): Boolean = appFeaturesHelper.fbPermissionUsage.run {
        isEnabled && isUserLikesEnabled
    }

    override fun isUserLocationPermissionEnabled(): Boolean = appFeaturesHelper.fbPermissionUsage.run {
        isEnabled && isUserLocationEnabled
    }

}
