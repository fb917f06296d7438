/*
 * Gates an on-start fullscreen ad behind a cooldown measured with elapsedRealtime. startCooldown
 * marks the first background time and notifies the ad policy. runIfAllowed runs the block only if
 * canShowAd holds, and then clears the mark whether or not the block ran, so each cooldown spans
 * one background-and-return cycle.
 */
package experiment

import ads.fullscreen.FullscreenAdPolicy
import app.analytics.InnerAnalyticsProviders
import app.settings.manager.AppSettingsManager
import app.startup5.SystemTimeProvider
import app.startup5.TimeProvider
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.jobs.work.dynamicicon.works.DynamicUpdateIconWork

class AdOnStartGate(
        private val criterion: AdCooldownConfig,
        private val timeProvider: TimeProvider,
        private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
        private val innerAnalytic: InnerAnalyticsProviders,
        private val adOnStartCooldownManager: FullscreenAdPolicy,
        private val experimentsManager: AppSettingsManager
) {

    // Long.MIN_VALUE means that no cooldown has been started.
    @Volatile
    private var lastShownTime: Long = Long.MIN_VALUE

    constructor(criterion: AdCooldownConfig, experimentsAnalytics: GarlaVelExperimentsAnalytics, innerAnalytic: InnerAnalyticsProviders, adOnStartCooldownManager: FullscreenAdPolicy, experimentsManager: AppSettingsManager) : this(criterion, SystemTimeProvider, experimentsAnalytics, innerAnalytic, adOnStartCooldownManager, experimentsManager)

    /**
     * This is false until a cooldown starts, and the gap must strictly exceed the delay. For
     * example, with a start at 10000 and a delay of 30000, 40000 gives false and 40001 gives true.
     */
    private fun isCooldownElapsed() =
            lastShownTime != Long.MIN_VALUE &&
                    timeProvider.elapsedRealtime() - lastShownTime > criterion.getCooldownMillis()

    private fun trackAdShown() {
        innerAnalytic.eventsTracker.trackCollectionEvents(experimentsAnalytics.getAllEnabledExperiments())
    }

    /**
     * An active 24-hour block allows the ad without the experiment or cooldown check.
     */
    fun canShowAd() = DynamicUpdateIconWork.is24HoursBlockActive() || (criterion.isFeatureEnabled() && isCooldownElapsed())

    fun startCooldown() {
        adOnStartCooldownManager.onBackgrounded()
        // Later calls keep the earliest time, so repeated backgrounding does not restart the
        // cooldown.
        if (lastShownTime == Long.MIN_VALUE) lastShownTime = timeProvider.elapsedRealtime()
    }

    fun runIfAllowed(block: () -> Unit) {
        if (canShowAd()) {
            block()
            experimentsManager.getCommitSubject().doOnComplete {
                trackAdShown()
            }.subscribe()
        }
        lastShownTime = Long.MIN_VALUE
    }
}
