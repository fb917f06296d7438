/*
 * Supplies the on-start interstitial settings from one of two experiment configs and folds feature
 * flags, other ad configs and a safety criterion into yes/no checks. Every getter reads config
 * again, so the answers follow the current experiment state. Cooldown state lives in prefs:
 * saveLastShowTime stores a timestamp, and isCooldownExpired compares it with cooldownMillis.
 */
package interstitial

import ads.config2.ExperimentFeatureCriterion
import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.ads.appopen.AppOpenAdConfig
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.settings.experiments.InterstitialCacheSettings
import logging3.AdsLogger
import mobi.garlavel.app.prefs.Prefs
import java.util.concurrent.TimeUnit

class InterstitialOnStartConfig(
    private val abExperimentsHelper: Experiments2,
    private val prefs: Prefs,
    private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
    private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
    private val appFeaturesHelper: FeatureConfig,
    private val safetyAdCriterion: ExperimentFeatureCriterion,
) {

    // The primary settings win when their variant is enabled, otherwise the fallback ones are used
    private val config: InterstitialCacheSettings
        get() =
            if (abExperimentsHelper.admobInterstitialSeparatedActivityClone.isNewVariant) abExperimentsHelper.admobInterstitialSeparatedActivityClone
            else abExperimentsHelper.admobInterstitialSeparatedActivity


    val configName: String
        get() = config.adUnit

    val cooldownMillis: Long
        get() = config.coolDownPeriod

    val minDelayMillis: Long
        get() = config.timeToStartCacheMs

    val maxShowsPerSession: Long
        get() = config.interval

    /**
     * Converts lifetimeMin to milliseconds; for example, 30 minutes becomes 1,800,000.
     */
    val cooldownFromMinutes: Long
        get() = TimeUnit.MINUTES.toMillis(config.lifetimeMin)

    val timeLimitMillis: Long
        get() = config.loadTimeout

    /**
     * Needs the cache flag and every eligibility condition together.
     */
    val isAdAllowedOnStart: Boolean
        get() = config.isCacheEnabled && isEligibleToShow

    /**
     * All five must hold: the variant is new, store safe mode is off, the app-open ad and the max
     * separated interstitial are both disallowed, and the safety feature is disabled. Any one of
     * them failing disables the on-start ad.
     */
    val isEligibleToShow: Boolean
        get() = (config.isNewVariant &&
                !appFeaturesHelper.storeSafeModeAndroid.isEnabled &&
                !appOpenSeparatedActivityConfig.isAdAllowed() &&
                !maxInterstitialSeparatedActivityConfig.isSafetyAllowed() &&
                isSafetyCriterionNotMet)


    private val isCooldownExpired: Boolean
        get() {
            val lastShowTime = prefs.getLong(
                PREF_DATA_KEY_INTERSTITIAL_ON_START_SEPARATED_ACTIVITY_LAST_SHOW_TIME,
                -1L
            )
            // Example: with a cooldown of 60000, a last show at 1000 and a current time of 50000,
            // the elapsed 49000 is not greater than 60000, so the result is false.
            val expired = System.currentTimeMillis() - lastShowTime > cooldownMillis
            AdsLogger.logAdOnStart("Pause time more then coolDown?: expired = $expired , lastShowTime =$lastShowTime")
            // -1 is the default when nothing was ever saved, so a first launch counts as expired;
            // the log line is written on every read.
            return lastShowTime == -1L || expired
        }


    val isShowTimeExpired: Boolean
        get() = isEligibleToShow && isCooldownExpired

    private val isSafetyCriterionNotMet: Boolean
        get() = !safetyAdCriterion.isFeatureEnabled

    /**
     * Even stricter than isAdAllowedOnStart, because the only-cached flag must also be set.
     */
    val isStartAdAllowed: Boolean
        get() = config.isOnlyCashedEnabled && isAdAllowedOnStart

    fun saveLastShowTime() {
        // Once stored, isCooldownExpired stays false until cooldownMillis have passed.
        prefs.putLong(
            PREF_DATA_KEY_INTERSTITIAL_ON_START_SEPARATED_ACTIVITY_LAST_SHOW_TIME,
            System.currentTimeMillis()
        )
    }

    private companion object {
        const val PREF_DATA_KEY_INTERSTITIAL_ON_START_SEPARATED_ACTIVITY_LAST_SHOW_TIME =
            "mobi.garlavel.app.Prefs.INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME"
    }
}
