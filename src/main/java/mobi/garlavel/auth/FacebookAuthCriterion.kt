/*
 * Exposes whether Facebook sign-in is on, derived from an app feature flag.
 */
package mobi.garlavel.auth

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Check that auth via Facebook is enabled
 */
@Singleton
class FacebookAuthCriterion @Inject constructor(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) :
    Criterion {
    /**
     * Inverted: sign-in counts as enabled only while the fbRegistrationDisabled feature is not
     * enabled.
     */
    val isFacebookAuthEnabled: Boolean
        get() = !appFeaturesHelper.fbRegistrationDisabled.isEnabled
}
