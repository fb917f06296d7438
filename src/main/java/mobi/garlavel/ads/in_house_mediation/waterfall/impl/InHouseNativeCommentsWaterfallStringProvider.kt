/*
 * Supplies the waterfall string for native comments ads by reading it from the native comments
 * in-house waterfall V2 experiment on every call, with no caching or change.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseNativeCommentsWaterfallStringProvider @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper
) : InHouseWaterfallStringProvider {

    override fun provide(): String {
        return abExperimentsHelper.nativeCommentsInHouseWaterfallV2.waterfall
    }
}
