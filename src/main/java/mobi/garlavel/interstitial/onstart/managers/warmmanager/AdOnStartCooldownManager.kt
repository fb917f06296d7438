/*
 * Contract for the state that decides whether an on-start ad is due: lifecycle hooks, interval and
 * restart tracking, and cache-loaded and app-left-interstitial flags.
 */
package mobi.garlavel.interstitial.onstart.managers.warmmanager

import android.app.Activity

interface AdOnStartCooldownManager {
    fun dropInterval()

    fun checkRestartAfterLongBackground()
    fun setRestartTime()

    fun isNeedShowAdOnStart(activity: Activity, isColdAdFromCache: Boolean): Boolean

    fun isCacheAdLoaded(): Boolean
    fun setCacheAdLoaded(isLoaded: Boolean)

    fun setWarmPauseTime()
    fun setAppLeftInterstitialShowRecently(isShowed: Boolean)
    fun onStopped()
    fun onStarted()
}
