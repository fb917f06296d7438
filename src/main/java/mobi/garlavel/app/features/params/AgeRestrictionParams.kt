/*
 * Exposes the age restriction setting: two provider flags that are off by default, and a minimum
 * age.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.features.FeatureName
import mobi.garlavel.app.settings.entities.FeatureSetting

open class AgeRestrictionParams : FeatureSetting(FeatureName.AGE_RESTRICTION) {
    val isGoogleAgeRestriction by parameter<Boolean>(name = "google_restriction", defaultValue = false)
    val isFacebookAgeRestriction by parameter<Boolean>(name = "fb_restriction", defaultValue = false)
    /**
     * No type argument is given, so the parameter is Long, taken from the 18L default.
     */
    val minAge by parameter(name = "min_age", defaultValue = 18L)
}
