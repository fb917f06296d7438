/*
 * Supplies the banner in-house waterfall configuration string from the experiments helper as its
 * name.
 */
package app.bidding

import app.experiments3.Experiments2
import app.analytics.api.NameProvider

class AbExperimentStringProvider(
    private val abExperimentsHelper: Experiments2,
) : NameProvider {

    override fun getName(): String = abExperimentsHelper.bannerInHouseWaterfallV2.waterfall
}
