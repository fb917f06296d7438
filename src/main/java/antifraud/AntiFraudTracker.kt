/*
 * Reports a blocked ad to analytics. It builds one generic event whose properties nest an
 * AntiFraud record under the "antifraud" key, then hands the event to the injected tracker.
 */
package antifraud

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker

class AntiFraudTracker(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Every argument is optional and stays null in the event when omitted, while the provider is
     * always filled from PROVIDER.
     */
    fun reportAdBlocked(
        threshold: Double? = null,
        riskScore: Double? = null,
        blockingResult: String? = null,
        error: String? = null
    ) {
        val event = GenericAnalyticsEvent2(
            eventName = EVENT_AD_BLOCKED,
            properties = AntiFraudProperties(
                AntiFraud(
                    provider = PROVIDER,
                    threshold = threshold,
                    riskScore = riskScore,
                    blockingResult = blockingResult,
                    error = error
                )
            )
        )
        analyticsTracker.logEvent(event)
    }

    /**
     * Fixed event name and provider label shared by every event this class reports.
     */
    companion object {
        private const val PROVIDER = "Pixalate"
        private const val EVENT_AD_BLOCKED = "Antifraud Ad Blocked Client"
    }
}
