/*
 * Handles each app-open show request in one of three ways: it launches a separate interstitial
 * activity, hands the banner controller to the cache loader, or does nothing. The choice depends
 * on the fullscreen policy's answer and the config flags. release stores two timestamps, one in
 * the config's prefs and one in the policy, which later calls then read.
 */
package app.ads.appopen

import ad.container.AdDisplayController
import ads.fullscreen.FullscreenAdPolicy
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import selverel.BannerAdDisplay
import app.coroutines.DispatcherProvider
import interstitial.onstart.cache.AdOnStartCacheLoader
import logging3.AdsLogger
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity

class AppOpenAdPresenter(
    private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
    private val adOnStartCooldownManager: FullscreenAdPolicy,
    private val adOnStartCacheLoader: AdOnStartCacheLoader,
    private val dispatchersProvider: DispatcherProvider
) : BannerAdDisplay {

    override fun showBannerAd(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: AdDisplayController,
        isColdAdFromCache: Boolean
    ) {
        // Asked before any branch, so the policy is consulted even when the config disables the
        // ad.
        val time = adOnStartCooldownManager.shouldShowAd(activity, isColdAdFromCache)
        if (appOpenSeparatedActivityConfig.isAdEnabled) {
            val res = adOnStartCacheLoader.isLoadedAdExpired(
                activity,
                appOpenSeparatedActivityConfig.cooldownMillis,
                appOpenSeparatedActivityConfig.sessionLimit,
                adOnStartCacheLoader,
                dispatchersProvider
            )
            // The separate activity needs all three conditions. Otherwise the cached path runs,
            // but only if the policy allows a show.
            if (res && !appOpenSeparatedActivityConfig.isColdStartAdEnabled && time) {
                if (isColdAdFromCache) {
                    // Cleared only for cold requests that go on to show; when the policy refuses,
                    // the extra stays on the intent.
                    activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                }
                openInterstitialActivity(activity)
            } else {
                if (time) {
                    if (isColdAdFromCache) {
                        activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                    }
                    adOnStartCacheLoader.attachBannerController(activity, bannerAdController)
                }
            }
        } else {
            // With the config disabled, the policy alone decides whether the activity opens.
            if (time) {
                openInterstitialActivity(activity)
            } else {
                AdsLogger.logAdOnStart("AppOpen don't need to show yet")
            }
        }
    }

    /**
     * Both timestamps are written here: the config's one feeds its cooldown check and the policy's
     * one feeds shouldShowAd.
     */
    override fun release() {
        AdsLogger.logAdOnStart("saveTimeToSeparatedActivityCooldown time = ${System.currentTimeMillis()}")
        appOpenSeparatedActivityConfig.saveLastShowTime()
        adOnStartCooldownManager.recordPauseTime()
    }

    private fun openInterstitialActivity(activity: Activity) {
        Intent(activity, InterstitialSeparatedActivity::class.java).apply {
            // Always marked "warm", even when the request came from a cold start from cache.
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", "warm")
        }.also {
            ContextCompat.startActivity(activity, it, Bundle())
        }
    }
}
