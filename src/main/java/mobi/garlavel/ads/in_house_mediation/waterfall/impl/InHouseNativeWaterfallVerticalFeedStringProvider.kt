/*
 * Supplies the vertical feed native waterfall string through the same getNativeInhouseWaterfall
 * call as the general native provider, so both yield one string.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion

class InHouseNativeWaterfallVerticalFeedStringProvider @Inject constructor(
    private val inHouseNativeCriterion: InHouseNativeCriterion
) : InHouseWaterfallStringProvider {

    override fun provide(): String {
        return inHouseNativeCriterion.getNativeInhouseWaterfall()
    }
}
