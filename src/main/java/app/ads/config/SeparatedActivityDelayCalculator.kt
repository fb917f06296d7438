/*
 * Works out how long the separated-activity progress step should last, using experiment values and
 * three ad configs. Every getter reads Experiments2 or a config on each access, so the result
 * always follows the current experiment values. isEnabled is a separate switch, and delay does not
 * check it.
 */
package app.ads.config

import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.ads.appopen.AppOpenAdConfig
import app.experiments3.Experiments2
import interstitial.InterstitialOnStartConfig

class SeparatedActivityDelayCalculator(
    private val abExperimentsHelper: Experiments2,
    private val admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig,
    private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
    private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig
) {

    /**
     * Requested duration; any value under MIN_DELAY is replaced by MAX_DELAY.
     */
    private val sessionTime: Long
        get() = abExperimentsHelper.interstitialProgressBar.interstitialProgressBarTime

    private val maxDelay: Long
        get() = abExperimentsHelper.admobAppOpenSeparatedActivity.loadTimeout

    /**
     * Uses the clone experiment's timeout only when the clone is on its new variant, otherwise the
     * original experiment's timeout.
     */
    private val separatedDelay: Long
        get() = abExperimentsHelper.admobInterstitialSeparatedActivityClone.takeIf { it.isNewVariant }
            ?.loadTimeout
            ?: abExperimentsHelper.admobInterstitialSeparatedActivity.loadTimeout

    // The experiment delay, capped one second below the timeout of the first enabled ad source
    val delay
        get() = when {
            sessionTime < MIN_DELAY -> MAX_DELAY
            // Sources are checked in fixed order and only the first allowed one sets the cap.
            // Example: loadTimeout 5000 gives a cap of 4000, so sessionTime 6000 becomes 4000
            // while sessionTime 3000 stays 3000.
            maxInterstitialSeparatedActivityConfig.isSafetyAllowed() -> (maxInterstitialSeparatedActivityConfig.loadTimeout - RETRY_DELAY)
                .takeIf { sessionTime > it } ?: sessionTime
            admobInterstitialSeparatedActivityConfig.isEligibleToShow -> (separatedDelay - RETRY_DELAY)
                .takeIf { sessionTime > it } ?: sessionTime
            appOpenSeparatedActivityConfig.isAdAllowed() -> (maxDelay - RETRY_DELAY)
                .takeIf { sessionTime > it } ?: sessionTime
            else -> MAX_DELAY
        }

    val isEnabled: Boolean
        get() = abExperimentsHelper.interstitialProgressBar.isNotVariantA()

    companion object {
        private const val MIN_DELAY = 500L
        private const val MAX_DELAY = 8_000L

        private const val RETRY_DELAY = 1_000L
    }
}
