/*
 * Reports the AppsFlyer status feature to InnerEventsTracker. A launch becomes a screen-shown
 * event, and both outcomes of fetching conversion data become one screen-closed event told apart
 * by the success flag.
 */
package mobi.garlavel.af_blocking.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

class AfBlockingFeatureAnalyticsImpl @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
) : AfBlockingFeatureAnalytics {

    private fun trackScreenClosed(
        afStatus: String?,
        afMediaSource: String?,
        afCampaign: String?,
        isSuccessful: Boolean,
        tookMs: Long?,
        isTimedOut: Boolean,
    ) {
        innerEventsTracker.trackAppsFlyerStatusScreenClosed(
            afStatus,
            afMediaSource,
            afCampaign,
            isSuccessful,
            tookMs,
            isTimedOut
        )
    }

    override fun failedToReceiveAppsFlyerConversionData(tookMs: Long?, isTimedOut: Boolean) {
        // tookMs is forwarded as given and may be null; no AppsFlyer fields are sent on failure.
        trackScreenClosed(null, null, null, false, tookMs, isTimedOut)
    }

    override fun featureIsLaunched() {
        innerEventsTracker.trackAppsFlyerStatusScreenShown()
    }

    override fun successfullyReceivedAppsFlyerConversionData(
        afStatus: String,
        afMediaSource: String?,
        afCampaign: String?,
        tookMs: Long,
    ) {
        // A success is always reported as not timed out.
        trackScreenClosed(afStatus, afMediaSource, afCampaign, true, tookMs, false)
    }
}
