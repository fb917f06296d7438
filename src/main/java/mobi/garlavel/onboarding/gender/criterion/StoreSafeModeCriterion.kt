/*
 * Exposes whether the store safe mode feature is enabled, read from the app features helper on
 * every access.
 */
package mobi.garlavel.onboarding.gender.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

open class StoreSafeModeCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    open val isSafeModeEnabled: Boolean
        get() = appFeaturesHelper.storeSafeModeAndroid.isEnabled
}
