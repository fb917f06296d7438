/*
 * Supplies the banner ad unit ids, taking a single id from the debug panel when its override is
 * enabled and otherwise the ids chosen by the bidding experiment.
 */
package mobi.garlavel.ads.ids

import android.content.Context
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdIdsProvider @Inject constructor(
    private val context: Context,
    private val debugMopubManager: DebugMopubManager,
    private val biddingExperimentHelper: BiddingExperimentHelper,
    private val debugPanelCriterion: DebugPanelCriterion
) {

    /**
     * Recomputed on every read, so toggling the override takes effect on the next access; the
     * override path always yields exactly one id, resolved from a string resource.
     */
    val mopubIds: List<String>
        get() = if (debugPanelCriterion.isAdIdsOverrideEnable) {
            listOf(context.getString(debugMopubManager.currentBannerId.mopubId))
        } else {
            biddingExperimentHelper.biddingExperimentBannerMopubId
        }
}
