/*
 * Reads the rewarded-video tasks experiment to expose its ad cache size and ad unit. Rewarded
 * tasks are enabled only when the store, the experiment and the ad unit all allow them.
 */
package mobi.garlavel.store

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.StoreRewardedVideoTasksExperiment

class WalletRewardedAdTasksCriterion @Inject constructor(
    private val storeCriterion: StoreCriterion,
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    private fun getTasksExperiment(): StoreRewardedVideoTasksExperiment =
        abExperimentsHelper.storeRewardedVideoTasksExperiment

    /**
     * A blank unit, or the disabled marker "-1", counts as invalid.
     */
    private fun isAdmobAdUnitValid(): Boolean {
        val admobAdUnit = getAdmobAdUnit()
        return admobAdUnit.isNotBlank() && admobAdUnit != AD_UNIT_DISABLED_VALUE
    }

    fun getAdCacheSize(): Long = getTasksExperiment().adCacheSize

    fun getAdmobAdUnit(): String = getTasksExperiment().admobAdUnit

    fun isRewardedAdTasksEnabled(): Boolean {
        // Checks short-circuit in order, so the experiment and ad unit are not read once the store
        // is off.
        return storeCriterion.isStoreEnabled() && getTasksExperiment().isExpEnabled() && isAdmobAdUnitValid()
    }

    private companion object {
        const val AD_UNIT_DISABLED_VALUE = "-1"
    }
}
