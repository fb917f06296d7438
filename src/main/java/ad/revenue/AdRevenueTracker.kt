/*
 * Accumulates ad revenue in a RevenueStore and, once the running total reaches a FeatureConfig
 * threshold, logs one ad_impression event carrying that total and resets the total to zero.
 * Nothing happens while the feature flag is off.
 */
package ad.revenue

import android.os.Bundle
import app.analytics4.Event
import app.analytics4.AnalyticsHub
import app.analytics4.AnalyticsTracker
import app.experiments3.FeatureConfig

class AdRevenueTracker(
    private val featuresHelper: FeatureConfig,
    private val repository: RevenueStore,
    private val tracker: AnalyticsTracker
) {

    /**
     * Uses AnalyticsHub as the tracker.
     */
    constructor(
        featuresHelper: FeatureConfig,
        prefs: PrefsRevenueStore
    ) : this(featuresHelper, prefs, AnalyticsHub)

    private fun resetRevenue() {
        repository.setRevenue(0.0)
    }

    /**
     * Read on every access, so a changed config value applies to the next call.
     */
    private val revenueThreshold2: Double
        get() {
            return featuresHelper.firebaseRevenueAnalytics.revenueThreshold
        }
    private val isAdTrackingEnabled: Boolean
        get() {
            return featuresHelper.firebaseRevenueAnalytics.isEnabled
        }

    private fun trackImpression(tierName: String, adFormat: String) {
        val event = Event("ad_impression") {
            buildImpressionBundle(tierName, adFormat, this)
        }
        tracker.logEvent(event)
    }


    private fun buildImpressionBundle(tierName: String, adFormat: String, bundle: Bundle) {
        // Platform and format are only reported when every impression is tracked
        if (this.revenueThreshold2 == 0.0) {
            bundle.putString("ad_platform", tierName)
            bundle.putString("ad_format", adFormat)
        }
        bundle.putString("currency", "USD")
        bundle.putDouble("value", repository.getRevenue())
    }

    fun onAdRevenue(tierName: String, adFormat: String, adRevenue: Double) {
        if (!isAdTrackingEnabled) {
            return
        }
        repository.setRevenue(repository.getRevenue() + adRevenue)
        // With threshold 0.05, three calls of 0.02 give totals 0.02, 0.04, then about 0.06; only
        // the third logs an event, with value about 0.06.
        if (repository.getRevenue() >= this.revenueThreshold2) {
            trackImpression(tierName, adFormat)
            // The reset follows the event, so the logged value is the full total, not zero.
            resetRevenue()
        }
    }

    private companion object
}
