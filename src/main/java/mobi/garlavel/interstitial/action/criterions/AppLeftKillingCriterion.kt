/*
 * Exposes one feature-flag check that reads interstitialOnAppLeftKilling from the injected
 * features helper on every call, with nothing cached.
 */
package mobi.garlavel.interstitial.action.criterions

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject

class AppLeftKillingCriterion @Inject constructor( private val featuresHelper: GarlaVelAppFeaturesHelper) : Criterion {

    fun appLeftKillingCriterionEnabled(): Boolean = featuresHelper.interstitialOnAppLeftKilling.isEnabled
}
