/*
 * Supplies the native comments in-house waterfall configuration string from the experiments helper
 * as its name.
 */
package app.bidding

import app.experiments3.Experiments2
import app.analytics.api.NameProvider

class AlternateAbExperimentStringProvider(
    private val abExperimentsHelper: Experiments2,
) : NameProvider {

    override fun getName(): String =
        abExperimentsHelper.nativeCommentsInHouseWaterfallV2.waterfall
}
