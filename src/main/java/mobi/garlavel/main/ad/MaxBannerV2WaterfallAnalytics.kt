/*
 * Forwards banner waterfall callbacks to the inner ad tracker and attaches the adaptive banner
 * height to each event. Impression events also carry the enabled experiments. Failures and
 * timeouts pass the measured duration through unchanged. Impressions are checked for revenue
 * precision and sign before revenue is tracked.
 */
package mobi.garlavel.main.ad

import co.`milavia`.bricks.ads.miteza.banner.IMaxBannerWaterfallAnalyticsV2
import javax.inject.Inject
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import timber.log.Timber

internal class MaxBannerV2WaterfallAnalytics @Inject constructor(
    private val adInnerAnalytics: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : IMaxBannerWaterfallAnalyticsV2 {
    /**
     * This callback carries no creative or bid data, so those slots are sent as null.
     */
    override fun onAdNetworkRequestedFailed(tierName: String, tookMs: Long, errorMessage: String?) {
        logDebug("Max Banner onAdNetworkRequestedFailed $tierName $errorMessage")
        adInnerAnalytics.trackAdRequestedFail(
            "banner",
            tierName,
            tookMs,
            null,
            null,
            errorMessage,
            null,
            null,
            adaptiveBannerCriterion.getHeight()
        )
    }

    override fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long) {
        logDebug("Max Banner onAdNetworkRequestedTimedOut $tierName")
        adInnerAnalytics.trackAdRequestedTimedout(
            "banner",
            tierName,
            tookMs,
            null,
            null,
            null,
            null,
            adaptiveBannerCriterion.getHeight()
        )
    }

    override fun onImpression(
        tierName: String,
        revenue: Double,
        dynamicCpmFloor: Double?,
        revenuePrecisionType: String
    ) {
        logDebug("Max Banner onImpression $tierName $revenue")
        // Both paths can fire for one impression. An undefined precision with revenue 0.5 logs
        // unsupported precision and then still tracks revenue 0.5. Revenue -1 logs unsupported
        // precision whatever its precision type.
        if (revenuePrecisionType == "undefined" || revenue < 0L) {
            adInnerAnalytics.trackUnsupportedPrecision(
                "banner",
                revenuePrecisionType,
                tierName,
                revenue,
                null,
                experimentsAnalytics.getAllEnabledExperiments(),
                null,
                null
            )
        }
        // Negative revenue stops here, so it reaches only the unsupported-precision event and
        // never trackAdRevenue.
        if (revenue < 0) return
        adInnerAnalytics.trackAdRevenue(
            "banner",
            tierName,
            revenue,
            null,
            null,
            null,
            experimentsAnalytics.getAllEnabledExperiments(),
            null,
            dynamicCpmFloor,
            null,
            adaptiveBannerCriterion.getHeight()
        )
    }

    private fun logDebug(msg: String) {
        Timber.tag(TAG).d(msg)
    }

    private companion object {
        private const val TAG = "MaxWaterfallBannerAdsAnalytics"
    }
}
