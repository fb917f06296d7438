/*
 * Adds each ad revenue to a persisted running total. Once the total reaches the remotely
 * configured threshold, it logs one "ad_impression" event with the total in USD and resets the
 * total to zero. The enabled flag and the threshold are read again on every call.
 */
package mobi.garlavel.analytics.firebase

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.answers.Analytics
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.answers.Event
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class FirebaseRevenueManager(
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val repository: FirebaseRevenueRepository,
    private val tracker: Analytics
) {

    @Inject
    constructor(
        featuresHelper: GarlaVelAppFeaturesHelper,
        prefs: FirebaseRevenueRepositoryImpl
    ) : this(featuresHelper, prefs, AnalyticsWrapper)

    private fun resetRevenue() {
        repository.revenue = 0.0
    }

    private val revenueThreshold: Double
        get() = featuresHelper.firebaseRevenueAnalytics.revenueThreshold

    private val isRevenueTrackingEnabled: Boolean
        get() = featuresHelper.firebaseRevenueAnalytics.isEnabled

    private fun logAdImpression(adPlatform: String, adFormat: String) {
        tracker.log(Event("ad_impression") {
            // Platform and format are attached only when each impression is logged alone. A
            // positive threshold sums several impressions into one event, so these fields are left
            // out.
            if (revenueThreshold == 0.0) {
                putString("ad_platform", adPlatform)
                putString("ad_format", adFormat)
            }
            putString("currency", CURRENCY)
            putDouble("value", repository.revenue)
        })
    }

    fun handleRevenueIfNeed(tierName: String, adFormat: String, adRevenue: Double) {
        if (!isRevenueTrackingEnabled) return
        repository.revenue += adRevenue
        // With a threshold of 0.05 and revenues 0.02, 0.02, 0.03, the total reaches 0.07 on the
        // third call. That value is logged, then reset to 0.0; the order matters because
        // logAdImpression reads the total.
        if (repository.revenue >= revenueThreshold) {
            logAdImpression(tierName, adFormat)
            resetRevenue()
        }
    }

    private companion object {
        const val CURRENCY = "USD"
    }
}
