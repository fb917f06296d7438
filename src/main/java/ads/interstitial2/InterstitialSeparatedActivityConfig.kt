/*
 * Reads the on-start interstitial settings from an experiment and combines them with a safety
 * criterion and a stored last-show time. Plain getters pass experiment values through unchanged.
 * The derived flags chain: isForceShowEnabled needs isInterstitialEnabled, which needs
 * isSafetyAllowed. saveShowTime writes the timestamp that isCooldownExpired compares against, so
 * before any save the cooldown part of shouldShow is always true.
 */
package ads.interstitial2

import ads.config2.ExperimentFeatureCriterion
import app.experiments3.Experiments2
import mobi.garlavel.app.prefs.Prefs
import app.settings.experiments.MaxInterstitialsExperiment
import logging3.AdsLogger
import java.util.concurrent.TimeUnit

class InterstitialSeparatedActivityConfig(
    abExperimentsHelper: Experiments2,
    private val prefs: Prefs,
    private val safetyAdCriterion: ExperimentFeatureCriterion
) {
    /**
     * The experiment object is read once at construction, and every getter below goes through this
     * same reference.
     */
    private val settings: MaxInterstitialsExperiment =
        abExperimentsHelper.maxInterstitialOnStart

    val adUnitId: String
        get() = settings.maxAdUnit

    val placementId: String
        get() = settings.maxSdkKey

    val cacheTimeout: Long
        get() = settings.timeToStartCacheMs

    val cooldownMillis: Long
        get() = settings.coolDownPeriod

    val startDelay: Long
        get() = settings.interval

    val loadTimeout: Long
        get() = settings.loadTimeout

    private val isCooldownExpired: Boolean
        get() {
            val lastShowTime = prefs.getLong(INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME, -1)
            val wasShownBeforeTimeMillis = System.currentTimeMillis() - lastShowTime
            // Example: with cooldownMillis 60000, a last show at 100000 and now at 130000, the gap
            // is 30000, not above 60000, so expired is false. A gap of exactly cooldownMillis also
            // counts as not expired.
            val isCooldownExpired = wasShownBeforeTimeMillis > cooldownMillis
            AdsLogger.logAdOnStart("Pause time more then coolDown?: expired = $isCooldownExpired , lastShowTime =$lastShowTime")
            // A stored -1 means no show time was ever saved, which counts as expired whatever the
            // computed gap.
            return lastShowTime == -1L || isCooldownExpired
        }

    private val isSafetyBlocked: Boolean
        get() = !safetyAdCriterion.isFeatureEnabled

    val isInterstitialEnabled: Boolean
        get() = settings.isCacheEnabled && isSafetyAllowed()

    fun isSafetyAllowed(): Boolean {
        // True only when the experiment enables the interstitial and isSafetyBlocked is true, that
        // is, when safetyAdCriterion reports its feature disabled.
        return settings.isInterstitialEnabled() && isSafetyBlocked
    }

    val cooldownMinutesMillis: Long
        get() = TimeUnit.MINUTES.toMillis(settings.lifetimeMin.toLong())

    val isForceShowEnabled: Boolean
        get() = settings.isOnlyCashedEnabled && isInterstitialEnabled

    fun saveShowTime() {
        // Uses wall-clock time, so the cooldown gap shifts if the device clock changes.
        prefs.putLong(INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME, System.currentTimeMillis())
    }

    val shouldShow: Boolean
        get() = isSafetyAllowed() && isCooldownExpired

    private companion object {
        const val INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME =
            "mobi.garlavel.app.Prefs.INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME"
    }
}
