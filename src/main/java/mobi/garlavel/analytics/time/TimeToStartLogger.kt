/*
 * Reads startup phase durations from TimeToStartController and reports them to inner analytics at
 * two points: when the splash screen is left and when time-to-start tracking ends. onStop only
 * reads the current values. sendTimeStats first stops the full, modules and backend timers, then
 * reports, resets every timer and disables the controller, so later calls to either method return
 * at once. The companion sets the activation flag on every timer.
 */
package mobi.garlavel.analytics.time

import app.splash.SplashInitializingBarrier
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import javax.inject.Inject
import mobi.garlavel.analytics.answers.CommonAnalytics
import mobi.garlavel.analytics.inner.InnerAnalytic

class TimeToStartLogger @Inject constructor(
    private val innerAnalytic: InnerAnalytic,
    private val commonAnalytics: CommonAnalytics,
    private val connectivityMonitor: ConnectivityMonitor,
    private val splashBarrier: SplashInitializingBarrier
) {

    /**
     * Gives null while the timer still runs or when its time is 0, which includes a disabled
     * controller, so these phases never report a partial or zero value; a stopped timer holding
     * 340 gives 340.
     */
    private fun TimeGapType.getStoppedTime() =
        if (TimeToStartController.isStarted(this)) {
            null
        } else {
            TimeToStartController.getTime(this).takeIf { it != 0L }
        }

    /**
     * Sends splash leave stats to analytics
     */
    fun onStop() {
        // Returns early whenever the controller is disabled, as it is after sendTimeStats.
        if (!TimeToStartController.isEnabled) return


        // These eight phases are sent as whatever getTime returns, even if their timers are still
        // running; only the four below go through getStoppedTime.
        val full = TimeToStartController.getTime(TimeGapType.FULL)
        val splash = TimeToStartController.getTime(TimeGapType.SPLASH)
        val modules = TimeToStartController.getTime(TimeGapType.MODULES)
        val installation = TimeToStartController.getTime(TimeGapType.INSTALLATION)
        val backend = TimeToStartController.getTime(TimeGapType.BACKEND)
        val gdpr = TimeToStartController.getTime(TimeGapType.GDPR)
        val gvl = TimeToStartController.getTime(TimeGapType.GVL)
        val geoIp = TimeToStartController.getTime(TimeGapType.GEO_IP)
        val backendPrivacy = TimeGapType.BACKEND_PRIVACY.getStoppedTime()
        val backendGeoIp = TimeGapType.BACKEND_GEO_IP.getStoppedTime()
        val backendSettings = TimeGapType.BACKEND_SETTINGS.getStoppedTime()
        val readsSync = TimeGapType.READS_SYNC.getStoppedTime()
        val networkType = connectivityMonitor.networkName

        // The leave-splash event is logged only when the barrier yields a pending initializer; a
        // null result sends nothing here.
        splashBarrier.resolveFirstPendingInitializer()?.let(commonAnalytics::logLeaveSplash)

        // Arguments follow the callee's parameter order, not the order of the reads above: splash
        // comes after backend.
        innerAnalytic.innerEvents().trackSplashScreenLeft(
            full,
            modules,
            installation,
            backend,
            splash,
            gdpr,
            gvl,
            geoIp,
            readsSync,
            networkType,
            backendPrivacy,
            backendGeoIp,
            backendSettings
        )
    }


    /**
     * Sends stats to analytics when tracking on time to start stops
     */
    fun sendTimeStats() {
        if (!TimeToStartController.isEnabled) return
        // FULL always gets a stop call, while MODULES and BACKEND get one only if isStopped is
        // false; every other phase is read as it stands.
        TimeToStartController.stop(TimeGapType.FULL)
        if (!TimeToStartController.isStopped(TimeGapType.MODULES)) {
            TimeToStartController.stop(TimeGapType.MODULES)
        }
        if (!TimeToStartController.isStopped(TimeGapType.BACKEND)) {
            TimeToStartController.stop(TimeGapType.BACKEND)
        }

        val full = TimeToStartController.getTime(TimeGapType.FULL)
        val modules = TimeToStartController.getTime(TimeGapType.MODULES)
        val installation = TimeToStartController.getTime(TimeGapType.INSTALLATION)
        val backend = TimeToStartController.getTime(TimeGapType.BACKEND)
        val splash = TimeToStartController.getTime(TimeGapType.SPLASH)
        val gdpr = TimeToStartController.getTime(TimeGapType.GDPR)
        val gvl = TimeToStartController.getTime(TimeGapType.GVL)
        val geoIp = TimeToStartController.getTime(TimeGapType.GEO_IP)
        val backendPrivacy = TimeGapType.BACKEND_PRIVACY.getStoppedTime()
        val backendGeoIp = TimeGapType.BACKEND_GEO_IP.getStoppedTime()
        val backendSettings = TimeGapType.BACKEND_SETTINGS.getStoppedTime()
        val readsSynchronization = TimeGapType.READS_SYNC.getStoppedTime()
        val networkType = connectivityMonitor.networkName

        innerAnalytic.innerEvents().trackTimeToStart(full,
            modules,
            installation,
            backend,
            splash,
            gdpr,
            gvl,
            geoIp,
            readsSynchronization,
            networkType,
            backendPrivacy,
            backendGeoIp,
            backendSettings)
        // The order matters: resetAll returns early once isEnabled is false, so swapping these two
        // lines would leave the timers unreset.
        TimeToStartController.resetAll()
        TimeToStartController.isEnabled = false
    }

    companion object {

        /**
         * Both methods delegate to setActivatedAll, which does nothing while the controller is
         * disabled.
         */
        fun activate() {
            TimeToStartController.setActivatedAll(true)
        }

        fun deactivate() {
            TimeToStartController.setActivatedAll(false)
        }
    }
}
