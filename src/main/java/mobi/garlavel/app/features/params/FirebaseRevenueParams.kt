/*
 * Exposes one Double threshold for the ads_revenue_firebase_analytics setting, with a default of
 * 0.0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FirebaseRevenueParams : FeatureSetting(
    name = "ads_revenue_firebase_analytics",
) {
    val revenueThreshold: Double by parameter("revenue_threshold", 0.0)
}
