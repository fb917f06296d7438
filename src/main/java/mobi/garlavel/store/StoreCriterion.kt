/*
 * Turns the store on when either the store experiment or the store-in-review experiment is
 * enabled.
 */
package mobi.garlavel.store

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import javax.inject.Inject

class StoreCriterion @Inject constructor(private val abExperimentsHelper: GarlaVelAppExperimentsHelper) {
    fun isStoreEnabled(): Boolean {
        return abExperimentsHelper.store.isExpEnabled || abExperimentsHelper.storeInReview.isExpEnabled
    }
}
