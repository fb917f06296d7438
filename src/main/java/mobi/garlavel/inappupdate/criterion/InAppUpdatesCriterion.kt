/*
 * Reports whether the in-app updates feature is on by reading the features helper's flag on each
 * call.
 */
package mobi.garlavel.inappupdate.criterion

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

class InAppUpdatesCriterion @Inject constructor(
    private val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {

    fun isInAppUpdatesEnabled(): Boolean {
        return garlaVelAppFeaturesHelper.inAppUpdates.isEnabled
    }
}
