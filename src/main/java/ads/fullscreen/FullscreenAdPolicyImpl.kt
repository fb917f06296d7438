/*
 * Decides whether a fullscreen ad may be shown when an activity starts, using lifecycle state kept
 * in mutable fields. onStopped counts the stop, clears the recently-shown flag and stamps the
 * pause time, which recomputes the cooldown. onStarted marks a start and rechecks the cooldown,
 * and shouldShowAd consumes that mark. Three ad sources are tried in a fixed order (max
 * interstitial, app open, admob interstitial), and the first allowed one supplies the thresholds.
 * When its feature is on, a separate first-background timestamp blocks ads once too much time has
 * passed since backgrounding.
 */
package ads.fullscreen

import android.app.Activity
import android.os.SystemClock
import com.applovin.adview.AppLovinFullscreenActivity
import com.google.android.gms.ads.AdActivity
import experiment.AdCooldownConfig
import interstitial.InterstitialOnStartConfig
import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.ads.appopen.AppOpenAdConfig
import app.visibility.VisibilityState
import logging3.AdsLogger
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity

class FullscreenAdPolicyImpl(
    private val admobInterstitialConfig: InterstitialOnStartConfig,
    private val maxInterstitialConfig: InterstitialSeparatedActivityConfig,
    private val appOpenConfig: AppOpenAdConfig,
    private val fullscreenAdVisibilityManager: VisibilityState,
    private val restartAfterBackgroundCriterion: AdCooldownConfig
) : FullscreenAdPolicy {

    /**
     * Set by onStarted and cleared by onStopped or by a shouldShowAd call, so each start yields at
     * most one positive decision.
     */
    private var isStarted = false

    /**
     * Elapsed-realtime stamp of the last stop. 0 means no stop yet, and then onStarted skips the
     * cooldown check.
     */
    private var lastPauseTime = 0L
    /**
     * Cached result of updateCooldownState. It stays false until a pause has been recorded and a
     * later check passes.
     */
    private var isCooldownCompleted = false

    /**
     * Stops since creation or since the last resetStopCount, compared with the source's threshold
     * in isIntervalValid.
     */
    private var stopCount: Long = 0

    private var isShowedRecently = false

    /**
     * Only stored and returned through isLoaded. No decision in this class reads it.
     */
    private var loaded = false

    /**
     * Long.MIN_VALUE means no background is recorded. onBackgrounded keeps only the first stamp
     * until it is cleared.
     */
    private var firstBackgroundTime = Long.MIN_VALUE

    /**
     * Activities on which an ad is never shown: splash, start, onboarding, the captcha dialog, the
     * separated interstitial screen and the AdMob and AppLovin ad activities.
     */
    private fun isActivityExcluded(activity: Activity): Boolean =
        activity is SplashActivity ||
            activity is StartActivity ||
            activity is OnboardingActivity ||
            activity is InterstitialSeparatedActivity ||
            activity is DialogCaptchaActivity ||
            activity is AdActivity ||
            activity is AppLovinFullscreenActivity

    /**
     * For an ad already cached at cold start, the first allowed source decides through its own
     * show flag. With no allowed source the answer is false.
     */
    private fun isCachedAdAllowed(): Boolean =
        when {
            maxInterstitialConfig.isSafetyAllowed() -> maxInterstitialConfig.shouldShow
            appOpenConfig.isAdAllowed() -> appOpenConfig.shouldShowAd()
            admobInterstitialConfig.isEligibleToShow -> admobInterstitialConfig.isShowTimeExpired
            else -> false
        }

    /**
     * True if any source is enabled. It reads the enabled flags, which are separate from the
     * allowed checks that pick the source elsewhere.
     */
    private fun isCacheEnabled(): Boolean =
        maxInterstitialConfig.isInterstitialEnabled ||
            appOpenConfig.isAdEnabled ||
            admobInterstitialConfig.isAdAllowedOnStart

    // True once the app has been stopped at least as often as the first enabled ad source requires
    private fun isIntervalValid(): Boolean =
        when {
            maxInterstitialConfig.isSafetyAllowed() -> {
                var isIntervalInvalid = true

                // Example: startDelay 3 and stopCount 2 gives 2 < 3, so the result is false; after
                // the third stop it becomes true.
                val interval = maxInterstitialConfig.startDelay

                if (stopCount < interval) {
                    isIntervalInvalid = false
                }

                AdsLogger.logAdOnStart(
                    "isIntervalInvalid = $isIntervalInvalid (current = $stopCount, exp.interval = $interval)"
                )

                isIntervalInvalid
            }
            appOpenConfig.isAdAllowed() -> {
                var isIntervalInvalid = true

                // The same stop-count comparison, here made against firstLaunchDelayMillis.
                val interval = appOpenConfig.firstLaunchDelayMillis

                if (stopCount < interval) {
                    isIntervalInvalid = false
                }

                AdsLogger.logAdOnStart(
                    "isIntervalInvalid = $isIntervalInvalid (current = $stopCount, exp.interval = $interval)"
                )

                isIntervalInvalid
            }

            admobInterstitialConfig.isEligibleToShow -> {
                var isIntervalInvalid = true
                val interval =
                    admobInterstitialConfig.maxShowsPerSession
                if (stopCount < interval) {
                    isIntervalInvalid = false
                }
                AdsLogger.logAdOnStart(
                    "isIntervalInvalid = $isIntervalInvalid (current = $stopCount, exp.interval = $interval)"
                )
                isIntervalInvalid
            }

            else -> false
        }

    /**
     * False while no stamp is recorded; otherwise true once more than the cooldown has elapsed
     * since the first background.
     */
    private fun isRestartAfterBackgroundExpired(): Boolean =
        firstBackgroundTime != Long.MIN_VALUE &&
            SystemClock.elapsedRealtime() - firstBackgroundTime > restartAfterBackgroundCriterion.getCooldownMillis()

    private fun updateCooldownState() {
        // The first allowed source's cooldown applies, and with none allowed the cooldown never
        // completes. Example: paused at 10,000 ms with a 30,000 ms cooldown, then checked at
        // 35,000 ms, gives 25,000, which is not above 30,000, so false.
        isCooldownCompleted = when {
            maxInterstitialConfig.isSafetyAllowed() -> {
                SystemClock.elapsedRealtime() - lastPauseTime > maxInterstitialConfig.cooldownMillis
            }
            appOpenConfig.isAdAllowed() -> {
                SystemClock.elapsedRealtime() - lastPauseTime > appOpenConfig.minIntervalMillis
            }
            admobInterstitialConfig.isEligibleToShow -> {
                SystemClock.elapsedRealtime() - lastPauseTime > admobInterstitialConfig.cooldownMillis
            }
            else -> false
        }
        AdsLogger.logAdOnStart(
            "Check pause time > coolDown = $isCooldownCompleted"
        )
    }

    override fun onStarted() {
        // Starts are ignored while the visibility state reports visible, as are stops in
        // onStopped.
        if (fullscreenAdVisibilityManager.visible) return
        isStarted = true
        if (lastPauseTime == 0L) {
            return
        }
        updateCooldownState()
    }

    override fun onBackgrounded() {
        // Only the first background since the last clear is stamped, so repeated backgrounding
        // does not push the window forward.
        if (firstBackgroundTime == Long.MIN_VALUE) {
            firstBackgroundTime = SystemClock.elapsedRealtime()
        }
    }

    override fun recordPauseTime() {
        lastPauseTime = SystemClock.elapsedRealtime()
        updateCooldownState()
    }

    override val isLoaded: Boolean
        get() = loaded

    override fun setShowed(isShowed: Boolean) {
        isShowedRecently = isShowed
    }

    override fun setLoaded(isLoaded: Boolean) {
        loaded = isLoaded
    }

    override fun shouldShowAd(activity: Activity, isColdAdFromCache: Boolean): Boolean {
        var shouldShowAd = false
        // While still inside the window, the stamp is cleared so the next background starts a
        // fresh window. This also makes the expiry check below false.
        if (restartAfterBackgroundCriterion.isFeatureEnabled() &&
            !isRestartAfterBackgroundExpired()
        ) {
            firstBackgroundTime = Long.MIN_VALUE
        }
        // Checks run in priority order and the first match blocks the ad: expired background
        // window, recent show, excluded activity, then no pending start.
        if (restartAfterBackgroundCriterion.isFeatureEnabled() && isRestartAfterBackgroundExpired()) {
            AdsLogger.logAdOnStart("restartAfterBackground expired (NOT SHOW AD)")
        } else if (isShowedRecently) {
            AdsLogger.logAdOnStart("appLeft Interstitial showed recently (NOT SHOW AD)")
        } else if (isActivityExcluded(activity)) {
            AdsLogger.logAdOnStart("isActivityInvalid = true, activity = $activity (NOT SHOW AD)")
        } else {
            if (!isStarted) {
                AdsLogger.logAdOnStart("!isStarted (NOT SHOW AD)")
            } else {
                // Consumes the start, so a second call before the next onStarted returns false.
                isStarted = false
                shouldShowAd = when {
                    // A cached cold ad defers to the source's show flag. Otherwise, with caching
                    // enabled, both the cooldown and the stop interval must pass; with no source
                    // enabled only the cooldown counts.
                    isCacheEnabled() && isColdAdFromCache -> {
                        AdsLogger.logAdOnStart("isCacheEnabled = true, isColdAdFromCache = true (SHOW AD)")
                        isCachedAdAllowed()
                    }
                    isCacheEnabled() -> {
                        val isIntervalInvalid = isIntervalValid()
                        AdsLogger.logAdOnStart(
                            "isCacheEnabled = true, isCooldownCompleted " +
                                "$isCooldownCompleted, isIntervalValid() = $isIntervalInvalid"
                        )
                        isCooldownCompleted && isIntervalInvalid
                    }
                    else -> {
                        AdsLogger.logAdOnStart(
                            "isCacheEnabled = false, isCooldownCompleted $isCooldownCompleted"
                        )
                        isCooldownCompleted
                    }
                }
            }
        }
        return shouldShowAd
    }

    override fun resetStopCount() {
        // Restarts interval counting, so isIntervalValid stays false until enough further stops
        // occur.
        stopCount = 0
    }

    override fun onResumed() {
        // Clears an expired stamp. If this runs before shouldShowAd, that call no longer sees the
        // expiry.
        if (isRestartAfterBackgroundExpired()) {
            firstBackgroundTime = Long.MIN_VALUE
        }
    }

    override fun onStopped() {
        if (fullscreenAdVisibilityManager.visible) return
        // Every counted stop also clears the recently-shown flag and recomputes the cooldown from
        // a new pause time.
        isStarted = false
        setShowed(false)
        stopCount++
        recordPauseTime()
    }
}
