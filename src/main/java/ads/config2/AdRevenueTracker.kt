/*
 * Reports ad revenue for each impression through the listener that this class exposes. On every
 * callback it works out an ad kind label, plus a placement and position for native ads only. It
 * reports unsupported precision when revenue is missing, negative or flagged. It reports revenue
 * only when a non-negative value exists, scaling the mediation bid values down by 1000 and
 * attaching the currently enabled experiments to both reports.
 */
package ads.config2

import ads.impression.AdImpressionListener
import ads.nativead.NativeAdInfo
import app.analytics.ads.AdEventReporter
import com.miteza.impression.MiteZaRevenueData
import com.miteza.native_ad.AdFormat
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import java.util.Locale

class AdRevenueTracker(
    private val adInnerEventsTracker: AdEventReporter,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
) {

    /**
     * Each impression callback runs the whole pipeline here. Nothing is kept between calls, so
     * every report reads the enabled experiments fresh.
     */
    val revenueListener: AdImpressionListener = object : AdImpressionListener {
        override fun onImpression(
            adFormat: AdFormat,
            tierName: String?,
            adCreativeIdBundle: NativeAdInfo?,
            miteZaRevenueData: MiteZaRevenueData?
        ) {
            val revenuePerView = adCreativeIdBundle?.revenuePerView
            val grossRevenuePerView = adCreativeIdBundle?.grossRevenuePerView

            // For NATIVE with a null bundle, this falls through to the lowercased adFormat string
            // rather than a source type.
            val adKindText = when {
                adFormat == AdFormat.INTERSTITIAL -> "interstitial"
                adFormat == AdFormat.NATIVE && adCreativeIdBundle != null -> adCreativeIdBundle.nativeAdSourceType
                else -> adFormat.toString().lowercase(Locale.getDefault())
            }

            // Placement and position are forwarded only for NATIVE; every other format reports
            // null even when the bundle carries values.
            val nativeAdPlacement =
                if (adFormat == AdFormat.NATIVE)
                    adCreativeIdBundle?.nativeAdPlacement
                else
                    null

            val nativeAdPosition =
                if (adFormat == AdFormat.NATIVE)
                    adCreativeIdBundle?.nativeAdPosition
                else
                    null

            // The `!!` is evaluated only after revenuePerView was found non-null, which can only
            // happen when the bundle itself is non-null. A valid revenue with unsupported
            // precision produces this report and still goes on to the revenue report below.
            if (revenuePerView == null || revenuePerView < 0 || adCreativeIdBundle!!.hasUnsupportedPrecision()) {
                adInnerEventsTracker.reportUnsupportedPrecision(
                    adKindText,
                    adCreativeIdBundle?.revenuePrecisionType ?: "",
                    tierName,
                    revenuePerView,
                    experiments = experimentsAnalytics.getAllEnabledExperiments(),
                    placement = nativeAdPlacement
                )
            }

            // This repeats the missing or negative check so that those impressions stop after the
            // precision report, without a revenue event.
            if (revenuePerView == null || revenuePerView < 0) {
                return
            }

            // `?.div` keeps a missing bid value null instead of failing, and divides present
            // values by 1000 before reporting.
            val maxBidPrice = miteZaRevenueData?.maxBidPrice?.div(1000)
            val maxBidPriceLastAction = miteZaRevenueData?.maxBidPriceLastAction?.div(1000)
            val maxBidPriceLastEcpmProject = miteZaRevenueData?.dynamicCpmFloor?.div(1000)

            adInnerEventsTracker.reportAdRevenue(
                adKindText,
                tierName,
                revenuePerView,
                grossRevenuePerView,
                maxBidPrice = maxBidPrice,
                maxBidPriceLastAction = maxBidPriceLastAction,
                experiments = experimentsAnalytics.getAllEnabledExperiments(),
                placement = nativeAdPlacement,
                dynamicFloorApplovin = maxBidPriceLastEcpmProject,
                position = nativeAdPosition
            )
        }
    }
}
