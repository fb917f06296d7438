/*
 * Reads startup phase durations from StartTimerRegistry and sends them, with the current
 * connection label, to the events tracker. reportStartup sends the splash-left event without
 * touching the timers, and also logs a user leave when the splash barrier still has a pending
 * initializer. reportStartupAndReset stops the main timers, sends the time-to-start event, then
 * clears and disables the registry, so later calls to either report method return at once. The
 * companion functions switch gap tracking on or off for every timer.
 */
package app.startup5

import app.analytics.InnerAnalyticsProviders
import app.analytics4.SplashscreenAnalytics
import app.network2.NetworkMonitor
import app.splash.SplashInitializingBarrier

/**
 * Reports startup timings to analytics.
 */
class StartupAnalytics(
    private val mInnerAnalytic: InnerAnalyticsProviders,
    private val mAnswersFacade: SplashscreenAnalytics,
    private val mConnectivityMonitor: NetworkMonitor,
    private val barrierSplashInitializingBarrier: SplashInitializingBarrier
) {

    /**
     * Gap values become null rather than 0 when the timer is still running or has recorded zero.
     * For example, BACKEND_PRIVACY stopped at 350 gives 350, and gives null while it is still
     * running. The other phases are sent as raw durations, zero included.
     */
    private fun getGapMillis(gap: StartTimeType): Long? {
        if (StartTimerRegistry.isRunning(gap)) return null
        val value = StartTimerRegistry.getDuration(gap)
        return if (value == 0L) null else value
    }

    fun reportStartup() {
        if (!StartTimerRegistry.enabled) return

        // Timers are read as they stand, so a phase that is still running is reported with
        // whatever getDuration returns for it at this moment.
        val fullTime = StartTimerRegistry.getDuration(StartTimeType.FULL)
        val splashTime = StartTimerRegistry.getDuration(StartTimeType.SPLASH)
        val modulesTime = StartTimerRegistry.getDuration(StartTimeType.MODULES)
        val installationTime = StartTimerRegistry.getDuration(StartTimeType.INSTALLATION)
        val backendTime = StartTimerRegistry.getDuration(StartTimeType.BACKEND)
        val gdprTime = StartTimerRegistry.getDuration(StartTimeType.GDPR)
        val gvlTime = StartTimerRegistry.getDuration(StartTimeType.GVL)
        val geoIpTime = StartTimerRegistry.getDuration(StartTimeType.GEO_IP)
        val backendPrivacyTime = getGapMillis(StartTimeType.BACKEND_PRIVACY)
        val backendGeoIpTime = getGapMillis(StartTimeType.BACKEND_GEO_IP)
        val backendSettingTime = getGapMillis(StartTimeType.BACKEND_SETTINGS)
        val networkType = mConnectivityMonitor.getConnectionLabel()

        val uncompleted = barrierSplashInitializingBarrier.resolveFirstPendingInitializer()
        uncompleted?.let { mAnswersFacade.logUserLeave(it) }
        mInnerAnalytic.eventsTracker.trackSplashScreenLeft(
            fullTime,
            modulesTime,
            installationTime,
            backendTime,
            splashTime,
            gdprTime,
            gvlTime,
            geoIpTime,
            networkType,
            backendPrivacyTime,
            backendGeoIpTime,
            backendSettingTime
        )
    }

    fun reportStartupAndReset() {
        if (!StartTimerRegistry.enabled) return
        // Only these three phases are force-stopped before reading; the others are read as they
        // stand, and stopTimerIfRunning leaves timers that have already stopped alone.
        StartTimerRegistry.stopTimerIfRunning(StartTimeType.FULL)
        StartTimerRegistry.stopTimerIfRunning(StartTimeType.MODULES)
        StartTimerRegistry.stopTimerIfRunning(StartTimeType.BACKEND)

        val fullTime = StartTimerRegistry.getDuration(StartTimeType.FULL)
        val modulesTime = StartTimerRegistry.getDuration(StartTimeType.MODULES)
        val installationTime = StartTimerRegistry.getDuration(StartTimeType.INSTALLATION)
        val backendTime = StartTimerRegistry.getDuration(StartTimeType.BACKEND)
        val splashTime = StartTimerRegistry.getDuration(StartTimeType.SPLASH)
        val gdprTime = StartTimerRegistry.getDuration(StartTimeType.GDPR)
        val gvlTime = StartTimerRegistry.getDuration(StartTimeType.GVL)
        val geoIpTime = StartTimerRegistry.getDuration(StartTimeType.GEO_IP)
        val backendPrivacyTime = getGapMillis(StartTimeType.BACKEND_PRIVACY)
        val backendGeoIpTime = getGapMillis(StartTimeType.BACKEND_GEO_IP)
        val backendSettingTime = getGapMillis(StartTimeType.BACKEND_SETTINGS)
        val networkType = mConnectivityMonitor.getConnectionLabel()

        mInnerAnalytic.eventsTracker.trackTimeToStart(
            fullTime,
            modulesTime,
            installationTime,
            backendTime,
            splashTime,
            gdprTime,
            gvlTime,
            geoIpTime,
            networkType,
            backendPrivacyTime,
            backendGeoIpTime,
            backendSettingTime
        )

        // The reset must come before disabling, because resetAll returns at once when enabled is
        // false. After this, the object reports nothing until enabled is set to true again.
        StartTimerRegistry.resetAll()
        StartTimerRegistry.enabled = false
    }

    companion object {
        fun enableGapTracking() = StartTimerRegistry.setActivated(true)
        fun disableGapTracking() = StartTimerRegistry.setActivated(false)
    }
}
