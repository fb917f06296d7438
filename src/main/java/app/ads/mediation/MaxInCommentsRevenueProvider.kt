/*
 * Supplies a mediation price by returning the ratio of the injected AdsPositioningSettings on each
 * getPrice call.
 */
package app.ads.mediation

import ads3.AdsPositioningSettings
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider

class MaxInCommentsRevenueProvider(private val maxInCommentsConfig: AdsPositioningSettings) : PriceProvider {
    override fun getPrice(): Double {
        return maxInCommentsConfig.ratio
    }
}
