/*
 * Reads the two money-offer experiments through getters, so each access reflects the helper's
 * current values. The enabled flags drive visibility in ExtraElementCriterion, while the other two
 * getters supply offer data.
 */
package mobi.garlavel.extraElements.criterions

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject

class IEMoneyOfferCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isUserMoneyOfferEnabled: Boolean
        get() = experimentsHelper.elementUserMoneyOffer.isElementEnabled

    val isInstagramMoneyOfferEnabled: Boolean
        get() = experimentsHelper.elementInstagramMoneyOffer.isElementEnabled

    val userId: String
        get() = experimentsHelper.elementUserMoneyOffer.userId

    /**
     * Returns the Instagram offer's instagramUserId field.
     */
    val instagramDeeplink: String
        get() = experimentsHelper.elementInstagramMoneyOffer.instagramUserId
}
