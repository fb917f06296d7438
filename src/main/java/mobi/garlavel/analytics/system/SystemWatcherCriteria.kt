/*
 * Reports whether each kind of watcher is enabled in the app's feature settings. Every property
 * reads the settings helper again on each access, so a changed setting shows on the next read.
 */
package mobi.garlavel.analytics.system

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class SystemWatcherCriteria @Inject constructor(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) {

    val isBatteryWatchEnabled: Boolean
        get() = appFeaturesHelper.batteryAnalyticsParams.isEnabled

    val isFrameRateWatchEnabled: Boolean
        get() = appFeaturesHelper.frameRateAnalyticsParams.isEnabled

    val isLowMemoryWatchEnabled: Boolean
        get() = appFeaturesHelper.lowMemoryAnalyticsParams.isEnabled

    val isPlayerWatchEnabled: Boolean
        get() = appFeaturesHelper.playerAnalyticsParams.isEnabled
}
