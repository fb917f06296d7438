/*
 * Tracks app lifecycle and timing to decide whether an on-start ad is due. onStopped counts a trip
 * to background and stamps the pause time. onStarted arms a one-shot started flag and refreshes
 * the cooldown result. isNeedShowAdOnStart consumes that flag and combines the cooldown, interval
 * and restart rules. Both lifecycle hooks do nothing while a fullscreen ad is showing, so its own
 * stops and starts are not counted. The interval, cooldown and separated-activity lookups prefer
 * the app-open experiment over the admob interstitial one; with neither enabled, they all yield
 * false.
 */
package mobi.garlavel.interstitial.onstart.managers.warmmanager

import android.app.Activity
import android.os.SystemClock
import co.`milavia`.bricks.app.logs.logAdOnStart
import com.applovin.adview.AppLovinFullscreenActivity
import com.google.android.gms.ads.AdActivity
import javax.inject.Inject
import mobi.garlavel.app.restart.RestartAfterBackgroundCriterion
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity

class AdOnStartCooldownManagerImpl @Inject constructor(
    private val admobInterstitialConfig: AdmobInterstitialSeparatedActivityConfig,
    private val appOpenConfig: AppOpenSeparatedActivityConfig,
    private val fullscreenAdVisibilityManager: FullscreenAdVisibilityManager,
    private val restartAfterBackgroundCriterion: RestartAfterBackgroundCriterion
) : AdOnStartCooldownManager {

    /**
     * Set in [onStarted], cleared in [onStopped] and once consumed by [isNeedShowAdOnStart].
     */
    private var isStarted = false
    /**
     * Stays 0 until the first setWarmPauseTime; after that it holds SystemClock.elapsedRealtime at
     * the last pause.
     */
    private var warmPauseTime = 0L
    /**
     * Cached result of updateCooldownCompleted; isNeedShowAdOnStart reads it without recomputing.
     */
    private var isCooldownCompleted = false
    /**
     * Incremented on each counted stop and reset only by dropInterval.
     */
    private var intervalCounter = 0L
    private var isAppLeftInterstitialShowedRecently = false
    private var isCacheAdLoaded = false
    /**
     * Long.MIN_VALUE marks that no restart time is recorded.
     */
    private var restartTime: Long = Long.MIN_VALUE

    /**
     * Defines if we need to update [isCooldownCompleted].
     */
    private val needCheckCooldownPeriod: Boolean
        get() = warmPauseTime != 0L

    /**
     * Warm start start interval counter.
     * Active experiments interval will be compared with [intervalCounter] to define
     * if delay for showing ads is expired.
     */
    private val isIntervalInvalid: Boolean
        get() {
            // Example: app-open interval 3 and three counted stops since dropInterval give 3 >= 3,
            // so true; true is the value that lets the warm cache branch of isNeedShowAdOnStart
            // show.
            val interval = when {
                appOpenConfig.isExperimentEnabled -> appOpenConfig.interval
                admobInterstitialConfig.isExperimentEnabled -> admobInterstitialConfig.interval
                else -> return false
            }
            return (intervalCounter >= interval).also { isExpired ->
                logAdOnStart("isIntervalInvalid = $isExpired (current = $intervalCounter, exp.interval = $interval)")
            }
        }

    /**
     * Example: restart time 10000, now 70000, delay 30000 gives 60000 > 30000, so expired; an
     * unset time is never expired.
     */
    private val isRestartExpired: Boolean
        get() = (restartTime != Long.MIN_VALUE &&
            SystemClock.elapsedRealtime() - restartTime > restartAfterBackgroundCriterion.restartDelayMillis)

    override fun setCacheAdLoaded(isLoaded: Boolean) {
        isCacheAdLoaded = isLoaded
    }

    override fun isCacheAdLoaded() = isCacheAdLoaded

    /**
     * Splash, start, onboarding, captcha, the separated activity and the ad SDK activities never
     * trigger an on-start ad.
     */
    private fun isActivityExcluded(activity: Activity): Boolean {
        return activity is SplashActivity ||
            activity is StartActivity ||
            activity is OnboardingActivity ||
            activity is InterstitialSeparatedActivity ||
            activity is DialogCaptchaActivity ||
            activity is AdActivity ||
            activity is AppLovinFullscreenActivity
    }

    private fun shouldShowInSeparatedActivity() =
        when {
            appOpenConfig.isExperimentEnabled -> appOpenConfig.shouldShowAppOpenInSeparatedActivity()
            admobInterstitialConfig.isExperimentEnabled -> admobInterstitialConfig.shouldShowInterstitialInSeparatedActivity()
            else -> false
        }

    /**
     * Unlike the other lookups, this is an OR with no precedence.
     */
    private fun isCacheEnabled() =
        appOpenConfig.isCacheEnabled || admobInterstitialConfig.isCacheEnabled

    private fun updateCooldownCompleted() {
        // Example: pause at 5000, now 20000, cooldown 10000 gives 15000 > 10000, so completed;
        // with neither experiment enabled the result is false.
        isCooldownCompleted = if (appOpenConfig.isExperimentEnabled) {
            SystemClock.elapsedRealtime() - warmPauseTime > appOpenConfig.coolDownPeriod
        } else {
            admobInterstitialConfig.isExperimentEnabled && SystemClock.elapsedRealtime() - warmPauseTime > admobInterstitialConfig.coolDownPeriod
        }

        logAdOnStart("Check pause time > coolDown = $isCooldownCompleted")
    }

    override fun dropInterval() {
        intervalCounter = 0
    }

    override fun setWarmPauseTime() {
        warmPauseTime = SystemClock.elapsedRealtime()
        updateCooldownCompleted()
    }

    override fun setRestartTime() {
        // Only the first call after a reset records the time, so later calls don't move the
        // restart window forward.
        if (restartTime == Long.MIN_VALUE) {
            restartTime = SystemClock.elapsedRealtime()
        }
    }

    override fun checkRestartAfterLongBackground() {
        if (isRestartExpired) {
            restartTime = Long.MIN_VALUE
        }
    }

    override fun setAppLeftInterstitialShowRecently(isShowed: Boolean) {
        isAppLeftInterstitialShowedRecently = isShowed
    }

    override fun isNeedShowAdOnStart(activity: Activity, isColdAdFromCache: Boolean): Boolean {
        // A restart window that has not yet expired is discarded here, so the check below sees an
        // unset time, reads it as not expired and falls through.
        if (restartAfterBackgroundCriterion.isNeedRestart && !isRestartExpired) {
            restartTime = Long.MIN_VALUE
        }
        if (restartAfterBackgroundCriterion.isNeedRestart && isRestartExpired) {
            logAdOnStart("restartAfterBackground expired (NOT SHOW AD)")
            return false
        } else if (isAppLeftInterstitialShowedRecently) {
            logAdOnStart("appLeft Interstitial showed recently (NOT SHOW AD)")
            return false
        } else if (isActivityExcluded(activity)) {
            logAdOnStart("isActivityInvalid = true, activity = $activity (NOT SHOW AD)")
            return false
        } else if (!isStarted) {
            logAdOnStart("!isStarted (NOT SHOW AD)")
            return false
        }

        // Consumes the started flag, so only the first call after each onStarted can return true.
        isStarted = false

        return when {
            // A cold start from the cache skips the elapsed cooldown and the interval and relies
            // on the config-level check, which for the interstitial compares persisted wall-clock
            // time.
            isCacheEnabled() && isColdAdFromCache -> {
                logAdOnStart("isCacheEnabled = true, isColdAdFromCache = true (SHOW AD)")
                shouldShowInSeparatedActivity()
            }
            // The warm cache path needs both the elapsed-time cooldown and the stop count.
            isCacheEnabled() -> {
                val intervalCheck = isIntervalInvalid
                logAdOnStart("isCacheEnabled = true, isCooldownCompleted $isCooldownCompleted, isIntervalValid() = $intervalCheck")
                isCooldownCompleted && intervalCheck
            }
            else -> {
                logAdOnStart("isCacheEnabled = false, isCooldownCompleted $isCooldownCompleted")
                isCooldownCompleted
            }
        }
    }

    override fun onStarted() {
        // Ignored during a fullscreen ad, so it does not re-arm the started flag.
        if (fullscreenAdVisibilityManager.isFullscreenAdShowingNow()) return

        isStarted = true

        // Before any pause there is no pause time to measure from.
        if (!needCheckCooldownPeriod) {
            return
        }

        updateCooldownCompleted()
    }

    override fun onStopped() {
        if (fullscreenAdVisibilityManager.isFullscreenAdShowingNow()) return

        isStarted = false

        // Leaving the app clears the recent app-left interstitial flag.
        setAppLeftInterstitialShowRecently(false)

        // Counts this trip to background and restarts the cooldown from now.
        intervalCounter++

        setWarmPauseTime()
    }
}
