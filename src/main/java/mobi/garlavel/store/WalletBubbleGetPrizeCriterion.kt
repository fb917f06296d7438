/*
 * Reports the wallet get-prize bubble experiment as on only when its A/B flag is enabled and the
 * store is enabled.
 */
package mobi.garlavel.store

import dagger.Reusable

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Reusable
class WalletBubbleGetPrizeCriterion @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val storeCriterion: StoreCriterion
) {
    fun isExpEnabled(): Boolean = abExperimentsHelper.storeBubbleGetPrizeExperiment.isExpEnabled
            && storeCriterion.isStoreEnabled()
}
