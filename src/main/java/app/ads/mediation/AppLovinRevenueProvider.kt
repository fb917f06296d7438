/*
 * Supplies a mediation price by returning the ratio of the injected AdsConfigResolver on every
 * getPrice call.
 */
package app.ads.mediation

import ads3.AdsConfigResolver
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider

class AppLovinRevenueProvider(private val applovinNativeAdsCriterion: AdsConfigResolver) : PriceProvider {
    override fun getPrice(): Double {
        return applovinNativeAdsCriterion.ratio
    }
}
