/*
 * Supplies the banner waterfall string straight from the banner in-house waterfall V2 experiment,
 * the same settings object that gates and configures the AppLovin banner entry.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseBannerWaterfallStringProvider @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper
) : InHouseWaterfallStringProvider {

    override fun provide(): String {
        return abExperimentsHelper.bannerInHouseWaterfallV2.waterfall
    }
}
