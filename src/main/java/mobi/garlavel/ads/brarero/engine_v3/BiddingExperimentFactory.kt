/*
 * Selects which ads engine bidding experiment parameters apply, either by the user's current
 * region or globally. Both methods read the experiments manager's params at call time instead of
 * keeping a copy.
 */
package mobi.garlavel.ads.brarero.engine_v3

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.ab.ABExperimentsManager
import mobi.garlavel.app.ab.params.BiddingExperiment
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager

@Singleton
class BiddingExperimentFactory @Inject constructor(
    private val experimentsManager: ABExperimentsManager,
    private val regionManager: RegionManager
) {

    fun getExperimentForRegion(): BiddingExperiment =
        when (regionManager.getCurrentRegion()?.regionCode) {
            RegionCode.RUSSIA -> experimentsManager.params.ADS_ENGINE_V3_RU
            RegionCode.BRAZIL -> experimentsManager.params.ADS_ENGINE_V3_BR
            else -> experimentsManager.params.ADS_ENGINE_V3
        }

    fun getGlobalExperiment(): BiddingExperiment =
        experimentsManager.params.ADS_ENGINE_V3_GLOBAL
}
