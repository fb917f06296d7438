/*
 * Exposes whether the interstitialOnAppLeftKilling flag in FeatureConfig is enabled, reading it
 * again on each access.
 */
package ads.criteria

import app.experiments3.FeatureConfig

class FeatureGate(private val featuresHelper: FeatureConfig) {

	val isFeatureEnabled
        get() = featuresHelper.interstitialOnAppLeftKilling.isEnabled
}
