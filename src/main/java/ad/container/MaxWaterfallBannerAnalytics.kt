/*
 * Forwards waterfall banner callbacks to the ad event reporter under the fixed ad type "banner"
 * and logs each one. Failures and timeouts pass through with their tier and duration, while
 * impressions are checked before their revenue is reported.
 */
package ad.container

import app.analytics.ads.AdEventReporter
import co.`milavia`.bricks.ads.miteza.banner.IMaxBannerWaterfallAnalyticsV2
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import logging.LogManager2

internal class MaxWaterfallBannerAnalytics(
    adInnerAnalytics: AdEventReporter,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
) : IMaxBannerWaterfallAnalyticsV2 {

    private val innerAnalytics: AdEventReporter = adInnerAnalytics

    override fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
    ) {
        logMessage("Max Banner onAdNetworkRequestedFailed $tierName $errorMessage")
        innerAnalytics.reportAdRequested(
            "banner",
            tierName,
            tookMs,
            errorMessage = errorMessage
        )
    }

    override fun onAdNetworkRequestedTimedOut(
        tierName: String,
        tookMs: Long,
    ) {
        logMessage("Max Banner onAdNetworkRequestedTimedOut $tierName")
        // Timeouts go to reportAdRequestedFailure without an error message, while failures above
        // go to reportAdRequested with one.
        innerAnalytics.reportAdRequestedFailure("banner", tierName, tookMs)
    }

    override fun onImpression(
        tierName: String,
        revenue: Double,
        dynamicCpmFloor: Double?,
        revenuePrecisionType: String,
    ) {
        logMessage("Max Banner onImpression $tierName $revenue")

        // Doubtful impressions are recorded first. For example, "undefined" precision with revenue
        // 0.02 is reported here and still reaches the revenue report, while "exact" with -1.0 is
        // reported here and then discarded.
        if (revenuePrecisionType == "undefined" || revenue < 0.0) { // try to save data before discarding call
            innerAnalytics.reportUnsupportedPrecision(
                "banner",
                precision = revenuePrecisionType,
                tierName = tierName,
                revenue = revenue,
                experiments = experimentsAnalytics.getAllEnabledExperiments()
            )
        }

        if (revenue < 0.0) {
            return
        }
        // The revenue report carries the experiments enabled at this moment and the dynamic CPM
        // floor, which may be null.
        innerAnalytics.reportAdRevenue(
            "banner",
            tierName,
            revenue,
            experiments = experimentsAnalytics.getAllEnabledExperiments(),
            dynamicFloorApplovin = dynamicCpmFloor
        )
    }

    private fun logMessage(message: String) {
        LogManager2.INSTANCE.tag("MaxWaterfallBannerAdsAnalytics").log(message)
    }
}
