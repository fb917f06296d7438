/*
 * Decides, when the app comes back, whether it stayed in the background long enough to run a
 * restart action. onAppInvisible notes the restart time with the ad cooldown manager and records
 * the first background moment. restartIfNeeded checks that moment against the criterion's delay
 * and flag. When a restart is due, it runs the caller's block, then tracks enabled experiments
 * once static settings complete.
 */
package mobi.garlavel.app.restart

import androidx.annotation.VisibleForTesting
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.time.SystemTimeProvider
import mobi.garlavel.analytics.time.TimeProvider
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRestartManager @VisibleForTesting constructor(
    private val criterion: RestartAfterBackgroundCriterion,
    private val timeProvider: TimeProvider,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val innerAnalytic: InnerAnalytic,
    private val adOnStartCooldownManager: AdOnStartCooldownManager,
    @Experiments private val experimentsManager: AppSettingsManagerFacade
) {

    @Volatile
    private var lastBackgroundTime = Long.MIN_VALUE

    @Inject
    constructor(
        criterion: RestartAfterBackgroundCriterion,
        experimentsAnalytics: GarlaVelExperimentsAnalytics,
        innerAnalytic: InnerAnalytic,
        adOnStartCooldownManager: AdOnStartCooldownManager,
        @Experiments experimentsManager: AppSettingsManagerFacade
    ) : this(
        criterion,
        SystemTimeProvider,
        experimentsAnalytics,
        innerAnalytic,
        adOnStartCooldownManager,
        experimentsManager
    )

    private fun isRestartTimeExceeded(): Boolean {
        // With a 30 s delay, going to the background at 100000 ms and checking at 131000 ms gives
        // 31000 > 30000, which is true. A gap of exactly 30000 is false.
        return lastBackgroundTime != Long.MIN_VALUE && timeProvider.elapsedRealtime() - lastBackgroundTime > criterion.restartDelayMillis
    }

    private fun AppRestartManager.trackRestartExperiments() {
        innerAnalytic.innerEvents().trackExperiments(experimentsAnalytics.getAllEnabledExperiments())
    }

    fun onAppInvisible() {
        adOnStartCooldownManager.setRestartTime()
        // Only the first call after a reset records a time, so repeated invisibility events never
        // shorten the measured span.
        if (lastBackgroundTime == Long.MIN_VALUE) {
            lastBackgroundTime = timeProvider.elapsedRealtime()
        }
    }

    fun restartIfNeeded(block: () -> Unit) {
        if (criterion.isNeedRestart && isRestartTimeExceeded()) {
            block.invoke()
            experimentsManager.staticAppSettings.doOnComplete {
                trackRestartExperiments()
            }.subscribe()
        }
        // The reset happens whether or not a restart ran, so each background period is measured on
        // its own.
        lastBackgroundTime = Long.MIN_VALUE
    }
}
