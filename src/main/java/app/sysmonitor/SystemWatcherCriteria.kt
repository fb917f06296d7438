/*
 * Decides which monitoring modules are on. Each check returns the isEnabled flag of one
 * FeatureConfig property.
 */
package app.sysmonitor

import app.experiments3.FeatureConfig

/**
 * Determines the state of the watcher modules. 
 */
class SystemWatcherCriteria(private val appFeaturesHelper: FeatureConfig) {
  fun isBatteryWatcherEnabled(): Boolean = appFeaturesHelper.fetchParams.isEnabled
  fun isFrameRateWatcherEnabled(): Boolean = appFeaturesHelper.appsFlyerRevenueParams.isEnabled
  fun isLowMemoryWatcherEnabled(): Boolean = appFeaturesHelper.facebookClearDelay.isEnabled
  fun isPlayerWatcherEnabled(): Boolean = appFeaturesHelper.appodealBannerBrareRoParams.isEnabled
}
