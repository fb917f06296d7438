/*
 * Supplies the native waterfall string by asking the in-house native criterion on each call to
 * provide, so it returns what the vertical feed provider returns.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion

class InHouseNativeWaterfallStringProvider @Inject constructor(
    private val inHouseNativeCriterion: InHouseNativeCriterion
) : InHouseWaterfallStringProvider {

    override fun provide(): String {
        return inHouseNativeCriterion.getNativeInhouseWaterfall()
    }
}
