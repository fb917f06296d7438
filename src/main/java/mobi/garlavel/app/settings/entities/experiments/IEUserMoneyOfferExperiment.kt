/*
 * Reads a user id parameter with an empty default and enables the element for every variant but A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class IEUserMoneyOfferExperiment : GarlaVelExperiment(name = "05_09_2023_ie_money_offer") {

    val userId: String by parameter(name = USER_ID, defaultValue = "")
    val isElementEnabled: Boolean
        get() = !isVariantA

    companion object {
        private const val USER_ID = "userID"
    }
}
