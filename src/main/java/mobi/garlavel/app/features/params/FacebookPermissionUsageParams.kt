/*
 * Declares the setting "fb_permission_usage" with five Boolean flags, one for each user data
 * permission, and every flag defaults to false.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FacebookPermissionUsageParams : FeatureSetting("fb_permission_usage") {
    val isUserHometownEnabled by parameter("user_hometown", false)
    val isUserLikesEnabled by parameter("user_likes", false)
    val isUserGenderEnabled by parameter("user_gender", false)
    val isUserLocationEnabled by parameter("user_location", false)
    val isUserAgeRangeEnabled by parameter("user_age_range", false)
}
