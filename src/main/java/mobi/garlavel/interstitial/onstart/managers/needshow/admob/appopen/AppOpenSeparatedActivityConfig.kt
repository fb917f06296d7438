/*
 * Singleton view over the app-open experiment that combines its remote values with the store
 * safe-mode feature and a last-show timestamp kept in Prefs. Enablement is layered: the experiment
 * counts as enabled only when safe mode is off, caching only when the experiment is enabled, and
 * only-cached mode only when caching is enabled. shouldShowAppOpenInSeparatedActivity adds a
 * cooldown check against the time written by saveLastShowTime.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen

import co.`milavia`.bricks.app.logs.logAdOnStart

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class AppOpenSeparatedActivityConfig @Inject constructor(
    abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val prefs: Prefs
) {

    /**
     * Captured once at construction; the getters below read its properties on each access.
     */
    private val appOpenExperiment = abExperimentsHelper.admobAppOpenSeparatedActivity

    private fun isCoolDownPassed(): Boolean {
        // A value of -1 means no show has been saved yet, which passes the cooldown regardless of
        // the period.
        val lastShowTime = prefs.getLong(LAST_SHOW_TIME_KEY, -1L)
        val timeSinceLastShow = System.currentTimeMillis() - lastShowTime
        // The comparison is strictly greater, so a gap exactly equal to the period does not pass.
        // Example: period 60000, last show 100000 and now 150000 give a gap of 50000, which does
        // not pass.
        val isCoolDownPassed = timeSinceLastShow > coolDownPeriod
        logAdOnStart("Pause time more then coolDown?: expired = $isCoolDownPassed , lastShowTime =$lastShowTime")

        return lastShowTime == -1L || isCoolDownPassed
    }

    val adUnit: String
        get() = appOpenExperiment.adUnit

    val coolDownPeriod: Long
        get() = appOpenExperiment.coolDownPeriod

    val delayBeforeLoadingInCacheMs: Long
        get() = appOpenExperiment.timeToStartCacheMs

    val interval: Long
        get() = appOpenExperiment.interval

    /**
     * The experiment stores the lifetime in minutes; for example, 30 becomes 1800000 ms.
     */
    val lifetimeMs: Long
        get() = TimeUnit.MINUTES.toMillis(appOpenExperiment.lifetimeMin)

    val loadTimeout: Long
        get() = appOpenExperiment.loadTimeout

    val isCacheEnabled: Boolean
        get() = appOpenExperiment.isCacheEnabled && isExperimentEnabled

    val isExperimentEnabled: Boolean
        get() = appOpenExperiment.isExperimentEnabled() && !appFeaturesHelper.storeSafeModeAndroid.isEnabled

    val isOnlyCashedEnabled: Boolean
        get() = appOpenExperiment.isOnlyCashedEnabled && isCacheEnabled

    fun saveLastShowTime() {
        prefs.putLong(LAST_SHOW_TIME_KEY, System.currentTimeMillis())
    }

    fun shouldShowAppOpenInSeparatedActivity(): Boolean = isExperimentEnabled && isCoolDownPassed()

    private companion object {
        private const val LAST_SHOW_TIME_KEY = "mobi.garlavel.app.Prefs.APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME"
    }
}
