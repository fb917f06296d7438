/*
 * Exposes the settings of the separated-activity interstitial experiment and decides, from those
 * settings and a persisted show time, whether that interstitial may be shown. Every property
 * re-reads the selected experiment on access, so values follow whichever experiment is active at
 * that moment. The enable flags chain: the cache needs the experiment enabled, and the only-cached
 * mode needs the cache enabled. Callers record a show with saveLastShowTime, and the cooldown part
 * of shouldShowInterstitialInSeparatedActivity then measures against that stored time.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial

import co.`milavia`.bricks.app.logs.logAdOnStart
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.experiments.AdmobInterstitialSeparatedActivityExperiment
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig

@Singleton
class AdmobInterstitialSeparatedActivityConfig @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs,
    private val appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {
    private companion object {
        /**
         * Holds the wall-clock time of the last show; it is read with a default of -1, which means
         * no show has been recorded.
         */
        private const val LAST_SHOW_TIME_KEY = "mobi.garlavel.app.Prefs.INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME"
    }

    /**
     * Chosen anew on every read: the clone experiment wins whenever it is enabled, otherwise the
     * base experiment is used even if it is disabled.
     */
    private val selectExperiment: AdmobInterstitialSeparatedActivityExperiment
        get() = with(abExperimentsHelper) {
            if (admobInterstitialSeparatedActivityClone.isExperimentEnabled()) {
                admobInterstitialSeparatedActivityClone
            } else {
                admobInterstitialSeparatedActivity
            }
        }

    private val isCoolDownExpired: Boolean
        get() {
            val lastShowTime = prefs.getLong(LAST_SHOW_TIME_KEY, -1)
            val timeSinceLastShow = System.currentTimeMillis() - lastShowTime
            val coolDownPeriod = coolDownPeriod
            val expired = timeSinceLastShow > coolDownPeriod
            logAdOnStart("Pause time more then coolDown?: expired = $expired , lastShowTime =$lastShowTime")
            // Example: last show at 1000, now 61000, cooldown 30000 gives 60000 > 30000, so
            // expired. A stored -1 counts as expired whatever the difference.
            return lastShowTime == -1L || expired
        }

    val adUnit: String
        get() = selectExperiment.adUnit

    val coolDownPeriod: Long
        get() = selectExperiment.coolDownPeriod

    val delayBeforeLoadingInCacheMs: Long
        get() = selectExperiment.timeToStartCacheMs

    val interval: Long
        get() = selectExperiment.interval

    /**
     * The experiment stores minutes; for example 5 minutes becomes 300000 ms.
     */
    val lifetimeMs: Long
        get() = TimeUnit.MINUTES.toMillis(selectExperiment.lifetimeMin)

    val loadTimeout: Long
        get() = selectExperiment.loadTimeout

    val isCacheEnabled: Boolean
        get() = selectExperiment.isCacheEnabled && isExperimentEnabled

    /**
     * Off while store safe mode is on or the app-open separated experiment is enabled, so app-open
     * takes precedence and this config never reports enabled alongside it.
     */
    val isExperimentEnabled: Boolean
        get() = selectExperiment.isExperimentEnabled()
            && !appFeaturesHelper.storeSafeModeAndroid.isEnabled
            && !appOpenSeparatedActivityConfig.isExperimentEnabled

    val isOnlyCashedEnabled: Boolean
        get() = selectExperiment.isOnlyCashedEnabled && isCacheEnabled

    fun saveLastShowTime() {
        prefs.putLong(LAST_SHOW_TIME_KEY, System.currentTimeMillis())
    }

    fun shouldShowInterstitialInSeparatedActivity() =
        isExperimentEnabled && isCoolDownExpired
}
