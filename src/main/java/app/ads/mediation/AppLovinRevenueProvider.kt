package app.ads.mediation

import ads3.AdsConfigResolver
import co.`9`.PriceProvider

/**
 * Revenue is the resolver's ratio as returned; this class applies no scaling or fallback.
 */
class AppLovinRevenueProvider(private val applovinNativeAdsCriterion: AdsConfigResolver) : PriceProvider {
    override fun getRevenue(): Double {
        return applovinNativeAdsCriterion.getRatio()
    }
}
