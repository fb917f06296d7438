/*
 * Serves app-open ad settings read from one experiment object and decides whether such an ad may
 * show. Each getter reads its value from that object, so the property name is not always the name
 * of the experiment field behind it. Eligibility combines the experiment, a feature flag and two
 * injected safety checks. The show cooldown uses a timestamp kept in Prefs: saveLastShowTime
 * writes it and isCooldownExpired reads it under the same key.
 */
package app.ads.appopen

import ads.config2.ExperimentFeatureCriterion
import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import mobi.garlavel.app.prefs.Prefs
import logging3.AdsLogger
import java.util.concurrent.TimeUnit

class AppOpenAdConfig(
    abExperimentsHelper: Experiments2,
    private val appFeaturesHelper: FeatureConfig,
    private val prefs: Prefs,
    private val maxInterstitialConfig: InterstitialSeparatedActivityConfig,
    private val safetyAdCriterion: ExperimentFeatureCriterion
) {

    /**
     * Read once, when the instance is built; every getter below reads from this one object.
     */
    private val adExperiments = abExperimentsHelper.admobAppOpenSeparatedActivity

    val configString: String get() = adExperiments.adUnit

    val minIntervalMillis: Long get() = adExperiments.coolDownPeriod

    val sessionLimit: Long get() = adExperiments.timeToStartCacheMs

    val firstLaunchDelayMillis: Long get() = adExperiments.interval

    /**
     * The experiment gives minutes, for example 30 becomes 1,800,000 ms.
     */
    val cooldownMillis: Long get() = TimeUnit.MINUTES.toMillis(adExperiments.lifetimeMin)

    val retryDelayMillis: Long get() = adExperiments.loadTimeout

    val isAdEnabled: Boolean get() = adExperiments.isCacheEnabled && isAdAllowed()

    /**
     * Implies isAdEnabled, so this can never be true while ads are disallowed.
     */
    val isColdStartAdEnabled: Boolean get() = adExperiments.isOnlyCashedEnabled && isAdEnabled

    fun saveLastShowTime() {
        prefs.putLong("mobi.garlavel.app.Prefs.APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME", System.currentTimeMillis())
    }

    fun shouldShowAd() = isAdAllowed() && isCooldownExpired()

    private fun isCooldownExpired(): Boolean {
        val lastShowTime = prefs.getLong("mobi.garlavel.app.Prefs.APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME", -1L)
        val timeSinceLastShow = System.currentTimeMillis() - lastShowTime
        val isExpired = timeSinceLastShow > minIntervalMillis
        AdsLogger.logAdOnStart("Pause time more then coolDown?: expired = $isExpired , lastShowTime =$lastShowTime")
        // The default -1 means no show was saved, which counts as expired. The comparison is
        // strict: with minIntervalMillis 60000, a gap of 90000 passes but exactly 60000 does not.
        return lastShowTime == -1L || isExpired
    }

    /**
     * All four must hold, so an ad is allowed only when the interstitial safety check and the
     * safety criterion both report false.
     */
    fun isAdAllowed(): Boolean {
        return adExperiments.isNotVariantA &&
                !appFeaturesHelper.storeSafeModeAndroid.isEnabled &&
                !maxInterstitialConfig.isSafetyAllowed() &&
                isSafetyAdBlocked()
    }

    private fun isSafetyAdBlocked() = !safetyAdCriterion.isFeatureEnabled
}
