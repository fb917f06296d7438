/*
 * Turns MoPub impression callbacks into ad revenue events. The listener skips ad units found in a
 * lazily built ID set from feature settings, picks a revenue value and returns early if the
 * precision manager rejects it. Remaining impressions pass the fraud check and are then reported
 * with an ad type label, scaled bid prices and the enabled experiments.
 */
package mobi.garlavel.ads

import com.mopub.common.AdFormat
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdRevenueBidData
import com.mopub.network.ImpressionData
import com.mopub.network.ImpressionListener
import mobi.garlavel.ads.antifraud.ProtectiveAdController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.logs.UnsupportedPrecisionManager
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImpressionListenerProvider @Inject constructor(
    private val tracker: InnerEventsTracker,
    private val protectiveAdController: ProtectiveAdController,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val unsupportedPrecisionManager: UnsupportedPrecisionManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * One shared listener instance; its callback reads brareRoLoadIds only when invoked, so the
     * lazy set is built on the first impression.
     */
    val impressionListener = object : ImpressionListener {
        override fun onImpression(
            adUnitId: String,
            format: AdFormat,
            tierName: String?,
            adCreativeIdBundle: AdCreativeIdBundle?,
            impressionData: ImpressionData?,
            adRevenueBidData: AdRevenueBidData?,
            tierNameFromCustomEvent: String?,
            nativeSource: String?
        ) {
            if (brareRoLoadIds.contains(adUnitId)) {
                return
            }
            // Fall back to the publisher revenue when revenue per view is missing
            var revenue: Double? = adCreativeIdBundle?.revenuePerView
            // NaN revenue per view also triggers the fallback; if both values are missing, revenue
            // stays null and is passed on.
            if (revenue == null || revenue.isNaN()) {
                revenue = impressionData?.publisherRevenue
            }

            // A rejected impression gets neither the fraud check nor the revenue event.
            if (!unsupportedPrecisionManager.isPrecisionAllowed(impressionData?.precision, tierName, revenue)) return

            protectiveAdController.checkForFraud(tierName, tierNameFromCustomEvent, adCreativeIdBundle, format)
            // Branch order matters: a native ad with a non-null nativeSource uses it even when a
            // creative bundle exists; other formats use their string form, lowercased under the
            // device locale.
            val adType = when {
                format == AdFormat.INTERSTITIAL -> "interstitial"
                format == AdFormat.NATIVE && nativeSource != null -> nativeSource
                format == AdFormat.NATIVE && adCreativeIdBundle != null -> adCreativeIdBundle.getNativeAdSourceType()
                else -> format.toString().toLowerCase(Locale.getDefault())
            }
            // Bid prices are divided by 1000 before tracking, so 2000 becomes 2; missing bid data
            // yields null prices.
            tracker.trackAdRevenue(
                    adType, tierName, revenue,
                    adRevenueBidData?.maxBidPrice?.div(1000), adRevenueBidData?.maxBidPriceLastAction?.div(1000),
                    experimentsAnalytics.allEnabledExperiments
            )
        }
    }

    /**
     * Empty load IDs are filtered out, so an unset setting cannot cause an empty ad unit ID to be
     * skipped; duplicate IDs collapse into one entry.
     */
    private val brareRoLoadIds: Set<String> by lazy {
        listOf(
            appFeaturesHelper.prebidNativeMRECBrareRoParams.mopubLoadId, appFeaturesHelper.amazonNativeMRECBrareRoParams.mopubLoadId,
            appFeaturesHelper.prebidBannerBrareRoParams.mopubLoadId, appFeaturesHelper.amazonBrareRoParams.mopubLoadId,
            appFeaturesHelper.amazonBrareRoInterstitialParams.mopubLoadId, appFeaturesHelper.amazonBrareRoInterstitialVastParams.mopubLoadId,
            appFeaturesHelper.prebidBrareRoInterstitialStaticParams.moPubLoadId
        ).filter { it.isNotEmpty() }
            .toSet()
    }
}
