package app.features

import app.experiments3.FeatureConfig

/**
 * Open for overriding; by default it follows storeSafeModeAndroid.
 */
open class AppFeatureChecker(private val appFeaturesHelper: FeatureConfig) {
    open fun isFeatureEnabled(): Boolean {
        return appFeaturesHelper.storeSafeModeAndroid.isEnabled
    }
}
