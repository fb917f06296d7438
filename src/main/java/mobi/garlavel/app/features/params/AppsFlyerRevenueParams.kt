/*
 * Defines the remotely configurable settings under the key "android_facebook_revenue", exposing
 * one revenue threshold read through the inherited parameter delegate.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class AppsFlyerRevenueParams : FeatureSetting("android_facebook_revenue") {

    private companion object {
        const val REVENUE_THRESHOLD_KEY = "revenue_threshold"
    }

    /**
     * Declared with Double.MAX_VALUE as its default, a threshold that no finite revenue value can
     * exceed.
     */
    val revenueThreshold by parameter(REVENUE_THRESHOLD_KEY, Double.MAX_VALUE)
}
