/*
 * Supplies one shared impression listener that turns ad impression callbacks into analytics
 * events. For each impression it works out an ad type label, plus a placement for native ads. It
 * records a precision event when revenue is missing, negative or flagged. It records a revenue
 * event only when revenue is present and non-negative. Both events carry the enabled experiments.
 */
package mobi.garlavel.ads

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.impression.MiteZaRevenueData
import com.miteza.impression.ImpressionListener
import com.miteza.native_ad.AdFormat

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

@Singleton
class MiteZaImpressionListenerProvider @Inject constructor(private val adInnerEventsTracker: AdInnerEventsTracker,
                                                           private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
                                                           private val adaptiveBannerCriterion: AdaptiveBannerCriterion) {

    val impressionListener = object : ImpressionListener {
        override fun onImpression(adFormat: AdFormat, tierName: String?, adCreativeIdBundle: AdCreativeIdBundle?, miteZaRevenueData: MiteZaRevenueData?) {

            val adRevenue = adCreativeIdBundle?.revenuePerView
            // Interstitials map to "interstitial", and native ads with a bundle use its
            // nativeAdSourceType. Anything else, including a native ad with a null bundle, uses
            // toString() lowercased in the device locale.
            val adType: String = when {
                adFormat == AdFormat.INTERSTITIAL -> {
                    "interstitial"
                }
                adFormat == AdFormat.NATIVE && adCreativeIdBundle != null -> {
                    adCreativeIdBundle.nativeAdSourceType
                }
                else -> {
                    adFormat.toString().lowercase(Locale.getDefault())
                }
            }
            val adPosition = if (adFormat == AdFormat.NATIVE && adCreativeIdBundle != null) adCreativeIdBundle.nativeAdPlacement else null
            // This runs before the revenue check below. A null or negative revenue is recorded
            // here and then dropped. A valid amount with unsupported precision is recorded here
            // and is still tracked as revenue.
            if (adRevenue == null || adRevenue < 0.0 || adCreativeIdBundle?.hasUnsupportedPrecision() == true) {
                adInnerEventsTracker.trackUnsupportedPrecision(adType,
                        adCreativeIdBundle?.revenuePrecisionType ?: "",
                        tierName,
                        adRevenue,
                        null,
                        experimentsAnalytics.getAllEnabledExperiments(),
                        adPosition)
            }

            if (adRevenue == null || adRevenue < 0.0) {
                return
            }
            // The three bid and floor values are divided by 1000. Each one stays null when
            // miteZaRevenueData or that field is null.
            adInnerEventsTracker.trackAdRevenue(adType,
                    tierName,
                    adRevenue,
                    null,
                    miteZaRevenueData?.maxBidPrice?.div(1000),
                    miteZaRevenueData?.maxBidPriceLastAction?.div(1000),
                    experimentsAnalytics.getAllEnabledExperiments(),
                    adPosition,
                    miteZaRevenueData?.dynamicCpmFloor?.div(1000),
                    null,
                    adaptiveBannerCriterion.getHeight())

        }
    }


}
